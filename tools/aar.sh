#!/usr/bin/env bash
# Build step run by Maven (generate-sources): copies the built sources, unpacks the AARs onto the class
# paths and makes R, resources.ap_ and Robolectric's test_config.properties with Debian's aapt.
# usage: aar.sh <basedir> <target> <framework-res.apk>
set -euo pipefail
BASE=$1; T=$2; FW=$3
X=$T/aar-x; GEN=$T/generated-sources/r; SRC=$T/src
rm -rf "$X" "$GEN" "$SRC"; mkdir -p "$X/main" "$X/test" "$GEN" "$T/classes" "$T/test-classes/com/android/tools" "$T/merged"

# sources: src/main/java less the files and folders that build-excluded.txt lists (README says why)
cp -r "$BASE/src/main/java" "$SRC"
(cd "$SRC" && while read -r p _; do
  case "$p" in ''|'#'*) continue ;; esac
  rm -rf -- $p
done < "$BASE/build-excluded.txt")

explode() { # scope dest-classes
  local scope=$1 dest=$2
  shopt -s nullglob
  for a in "$T/aar/$scope"/*.aar; do
    local n; n=$(basename "$a" .aar); local d="$X/$scope/$n"
    if [ "$scope" = test ] && [ -f "$T/aar/main/$n.aar" ]; then continue; fi   # the test graph repeats main AARs
    mkdir -p "$d"; unzip -qo "$a" -d "$d"
    if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$dest"; fi
    for j in "$d"/libs/*.jar; do unzip -qo "$j" -d "$dest"; done
  done
}
explode main "$T/classes"
explode test "$T/test-classes"
# aapt v1 cannot read aapt2-era syntax in AAR res
find "$X/main" -path '*/res/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g'
find "$X/main" -path '*/res/*/*.xml' ! -path '*/res/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
RES=(-S "$BASE/src/main/res"); PKGS=()
for d in "$X"/main/*/; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES+=(-S "$d/res"); PKGS+=("$pkg"); fi
done
PKGS+=(com.example.app.appcenter com.example.jdrodi)   # library modules of the sources that read the app's R
EXTRA=$(IFS=:; echo "${PKGS[*]}")
cp "$BASE/src/main/AndroidManifest.xml" "$T/merged/AndroidManifest.xml"    # no manifest merger
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$T/merged/AndroidManifest.xml" "${RES[@]}" "${ASSETS[@]}" \
  -I "$FW" -J "$GEN" --extra-packages "$EXTRA" -F "$T/resources.ap_"
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$T/merged/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
P
