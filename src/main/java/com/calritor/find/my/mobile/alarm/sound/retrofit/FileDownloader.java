/*
 * Downloads an archive from a URL into the public Downloads folder on an AsyncTask, then unpacks
 * it on a second AsyncTask, reporting each phase through ProgressListener. The state codes passed
 * are 1 for start and percentage while downloading, -1 with a message when the download fails, 2
 * when unpacking starts and 3 when it ends. download sets filePath, downloadDir and extractDir,
 * and unzip reads filePath and extractDir, so unzip needs download to have run first. unzip writes
 * the archive into extractDir twice: first with extractEntry, which skips names containing an
 * underscore, then with ZipExtractor, which writes every entry. unzipStream and unzipFile are
 * separate stream-based extractors that use the same path check.
 */
package com.calritor.find.my.mobile.alarm.sound.retrofit;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class FileDownloader {

    /**
     * Null until download runs, so getDownloadStatus needs download to have been called first.
     */
    AsyncTask<String, String, String> downloadTask;
    private Context context;
    private ProgressListener progressListener;

    /**
     * Set by download to downloadDir plus the last URL segment; setFilePath changes it, but the
     * next download overwrites it again.
     */
    private String filePath;
    private String downloadDir;
    /**
     * Assigned only in download; unzip passes it as the target for both extraction passes.
     */
    private String extractDir;

    public FileDownloader(Context context) {
        this.context = context;
    }

    private void ensureDirectory(@NonNull File file) {
        if (file.exists()) {
            return;
        }
        if (!file.mkdirs()) {
            throw new RuntimeException("Can not create dir " + file);
        }
    }

    /**
     * Both paths are made canonical, so ".." parts and symlinks are resolved before comparing;
     * with base /data/x, an entry "../y" resolves to /data/y and is rejected.
     */
    private boolean isWithin(@NonNull String baseDir, @NonNull File target) throws IOException {
        String base = new File(baseDir).getCanonicalPath();
        String path = target.getCanonicalPath();
        // Comparing against base plus a separator keeps a sibling such as /data/xy from passing as
        // inside /data/x.
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return path.equals(base) || path.startsWith(prefix);
    }

    /**
     * Writes one entry from an opened ZipFile into targetPath, provided it stays inside
     * targetPath.
     */
    private void extractEntry(@NonNull ZipFile zipFile, @NonNull ZipEntry entry, @NonNull String targetPath) throws IOException {
        if (!entry.isDirectory()) {
            // Only file entries whose names contain no underscore get written; directories are
            // created only as parents of written files.
            if (!entry.getName().contains("_")) {
                if (entry.isDirectory()) {
                    File file = new File(targetPath, entry.getName());
                    if (!isWithin(targetPath, file)) {
                        return;
                    }
                    ensureDirectory(file);
                } else {
                    File file = new File(targetPath, entry.getName());
                    if (!isWithin(targetPath, file)) {
                        return;
                    }
                    if (!file.getParentFile().exists()) {
                        ensureDirectory(file.getParentFile());
                    }
                    // Copies through 16 KiB buffers; the output is flushed and closed before the
                    // input is closed.
                    InputStream is = new BufferedInputStream(zipFile.getInputStream(entry));
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                    byte[] buffer = new byte[16384];
                    int count;
                    while ((count = is.read(buffer)) != -1) {
                        bos.write(buffer, 0, count);
                    }
                    bos.flush();
                    bos.close();
                    is.close();
                }
            }
        }
    }

    /**
     * Reads entries one after another from a zip stream into downloadDir and returns false on the
     * first IOException, leaving entries already written in place.
     */
    private boolean unzipStream(InputStream downloadStream) {
        byte data[] = new byte[16384];
        try {
            ZipInputStream zipInputStream = new ZipInputStream(downloadStream);
            ZipEntry ze = null;
            while ((ze = zipInputStream.getNextEntry()) != null) {
                // Directory entries are created with mkdir, one level only, after passing the
                // containment check; missing parents of files are made later with mkdirs.
                if (ze.isDirectory()) {
                    String dirstr = downloadDir + "/" + ze.getName();
                    if (!isWithin(downloadDir, new File(dirstr))) {
                        continue;
                    }
                    new File(dirstr).mkdir();
                    continue;
                }
                int count = 0;
                String zeName = ze.getName();
                // With downloadDir /sdcard/Download and entry "a/b.txt", fName is
                // /sdcard/Download/a/b.txt, split below into parent /sdcard/Download/a and name
                // b.txt.
                String fName = new File(downloadDir + "/" + zeName).getCanonicalPath();
                if (!isWithin(downloadDir, new File(fName))) {
                    continue;
                }
                String strName = fName.substring(fName.lastIndexOf("/") + 1);
                String parentName = fName.substring(0, fName.lastIndexOf("/"));
                new File(parentName).mkdirs();
                new File(parentName, strName).createNewFile();
                FileOutputStream fileOutputStream = new FileOutputStream(new File(parentName, strName));
                // Reading stops at the end of the current entry, so each file receives only its
                // own bytes.
                while ((count = zipInputStream.read(data)) > 0) {
                    fileOutputStream.write(data, 0, count);
                }
                fileOutputStream.close();
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * The URL must contain a '/'; its text after the last slash becomes the file name, so a URL
     * ending "/files/pack.zip" saves to downloadDir/pack.zip.
     */
    public void download(final String downloadUrl) {
        String fileName = downloadUrl.substring(downloadUrl.lastIndexOf('/') + 1);
        downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        // Private extraction folder built from the package name; unzip writes here.
        extractDir = "/data/data/" + context.getPackageName() + "/stickerfont";
        filePath = downloadDir + "/" + fileName;
        downloadTask = new AsyncTask<String, String, String>() {
            String result = "";

            @Override
            protected String doInBackground(String... aurl) {
                try {
                    URL url = new URL(downloadUrl);
                    URLConnection connection = url.openConnection();
                    // This first connection is used only to read the content length; the data
                    // itself is read from a second connection opened by openStream.
                    connection.connect();
                    int fileLenght = connection.getContentLength();

                    // Both streams are closed by try-with-resources before result is set, so a
                    // finished file is on disk when onPostExecute runs.
                    try (InputStream input = new BufferedInputStream(url.openStream());
                         OutputStream output = new FileOutputStream(filePath)) {

                    byte data[] = new byte[1024];
                    long total = 0;
                    int count;
                    while ((count = input.read(data)) != -1) {
                        total += count;
                        // Progress is published only when the length is known; total is a long, so
                        // total * 100 does not overflow, and 500 of 2000 bytes gives "25".
                        if (fileLenght > 0) {
                            publishProgress("" + (int) ((total * 100) / fileLenght));
                        }
                        output.write(data, 0, count);
                    }
                    }
                    // "true" marks success; on failure result holds the exception message, which
                    // onPostExecute reports under state -1.
                    result = "true";
                } catch (Exception e) {
                    result = e.getMessage();
                }
                return result;
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(result);
                // Reads the field result, which holds the same value as the parameter s; success
                // moves straight on to unzip on the main thread, which then starts its own
                // background task.
                if (result.equalsIgnoreCase("true")) {
                    try {
                        unzip();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (progressListener != null) {
                        progressListener.onProgress(-1, 0, result);
                    }
                }
            }

            @Override
            protected void onProgressUpdate(String... values) {
                Log.d("ANDRO_ASYNC", values[0]);
                if (progressListener != null) {
                    // The percentage text is parsed back to an int and reported under state 1 with
                    // the message "Downloading".
                    progressListener.onProgress(1, Integer.parseInt(values[0]), "Downloading");
                }
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // State 1 with progress 0 and an empty message marks the start of the download.
                if (progressListener != null) {
                    progressListener.onProgress(1, 0, "");
                }
            }
        }.execute(downloadUrl);
    }

    public String getDownloadDir() {
        return downloadDir;
    }

    public AsyncTask.Status getDownloadStatus() {
        return downloadTask.getStatus();
    }

    @Nullable
    public String getFilePath() {
        return filePath;
    }

    public void setProgressListener(@Nullable ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setDownloadDir(String downloadDir) {
        this.downloadDir = downloadDir;
    }

    public void setFilePath(@NonNull String filePath) {
        this.filePath = filePath;
    }

    /**
     * Runs both extraction passes in the background with filePath and extractDir as parameters;
     * any exception ends the task with false.
     */
    public void unzip() throws IOException {
        new AsyncTask<String, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(String... params) {
                String zipFile = params[0];
                String location = params[1];
                File rootFile = new File(zipFile);
                try {
                    try (ZipFile zipFile1 = new ZipFile(rootFile)) {
                    Enumeration<? extends ZipEntry> entries = zipFile1.entries();

                    while (entries.hasMoreElements()) {
                        ZipEntry entry = entries.nextElement();
                        extractEntry(zipFile1, entry, location);
                    }
                    }

                    // Second pass over the same archive into the same extractDir through
                    // ZipExtractor, which logs its own errors instead of throwing.
                    new ZipExtractor(filePath, extractDir).extract();

                } catch (Exception e) {
                    return false;
                }
                return true;
            }

            @Override
            protected void onPostExecute(Boolean s) {

                if (progressListener != null) {
                    // State 3 is reported whether doInBackground returned true or false, since the
                    // Boolean is not inspected.
                    progressListener.onProgress(3, 0, "Please wait");
                }
                super.onPostExecute(s);
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                if (progressListener != null) {
                    progressListener.onProgress(2, 0, "Unziping ");
                }
            }
        }.execute(filePath, extractDir);

    }

    /**
     * Extracts zipFileName into location, turning backslash entry names into slash paths; any
     * exception is logged and ends the extraction, keeping files already written.
     */
    public void unzipFile(String zipFileName, String location) {
        try {

            int size;
            byte[] buffer = new byte[1024];

            // When location holds no backslash, lastSlash is empty and file is location itself, so
            // location gets created if it is missing.
            int lastBackslash = location.lastIndexOf("\\");
            String lastSlash = lastBackslash < 0 ? "" : location.substring(lastBackslash);
            File file = new File(location, lastSlash);

            if (!file.exists()) {
                ensureDirectory(file);
            }

            try (FileInputStream zipFileInputStream = new FileInputStream(zipFileName);
                 ZipInputStream zipInputStream = new ZipInputStream(zipFileInputStream)) {


            // Entries are read only while available() reports data; otherwise the archive is
            // skipped without error.
            if (zipInputStream.available() != 0) {

                while (true) {
                    ZipEntry zipEntry = zipInputStream.getNextEntry();

                    if (zipEntry == null) {
                        break;
                    }

                    String fileName = zipEntry.getName();
                    // A leading slash is added when missing, then backslashes become slashes and
                    // doubled slashes collapse: location /data/app with entry "fonts\a.ttf" gives
                    // /data/app/fonts/a.ttf.
                    fileName = fileName.startsWith("/") || fileName.startsWith("\\") ? zipEntry.getName() : "/" + zipEntry.getName();
                    fileName = (location + fileName).replace("\\", "/").replace("//", "/");
                    if (!isWithin(location, new File(fileName))) {
                        continue;
                    }

                    if (zipEntry.isDirectory()) {

                        File fileEntry = new File(fileName);
                        ensureDirectory(fileEntry);

                    } else {

                        String path = zipEntry.getName();
                        int secondSlash = 0;

                        // Create each directory level named by backslash-separated entry paths
                        while (true) {
                            // Each pass takes the name from index 1 up to the next backslash, so
                            // the prefix grows by one level per pass; the loop stops when fewer
                            // than two further backslashes remain.
                            int firstSlash = path.indexOf('\\', secondSlash);
                            secondSlash = path.indexOf('\\', firstSlash + 1);

                            if (secondSlash > firstSlash && secondSlash > -1 && firstSlash > -1) {
                                String splitPath = path.substring(1, secondSlash);
                                File locationDir = new File(location + "/" + splitPath);
                                ensureDirectory(locationDir);
                            } else {
                                break;
                            }
                        }

                        File newFile = new File(fileName);
                        // Creates the parent of the normalised path, which covers names that use
                        // forward slashes too.
                        ensureDirectory(newFile.getParentFile());
                        FileOutputStream fileOutputStream = new FileOutputStream(newFile);

                        while ((size = zipInputStream.read(buffer)) != -1) {
                            fileOutputStream.write(buffer, 0, size);
                        }

                        fileOutputStream.close();
                    }
                }

            }
            }


        } catch (Exception e) {
            Log.e("Exception", e.getMessage());
        }
    }

    /**
     * state is 1, -1, 2 or 3 as set by download and unzip; progress is a percentage only for state
     * 1 updates, and message carries text or the failure message.
     */
    public interface ProgressListener {
        void onProgress(int state, int progress, String message);
    }

    /**
     * Inner class, so it uses the enclosing instance's isWithin and ensureDirectory; unzip builds
     * it with filePath and extractDir.
     */
    public class ZipExtractor {
        private String zipFile;
        private String location;

        public ZipExtractor(String zipFile, String location) {
            Log.e("reqStickerFont", "UnzipUtil zipFile:" + zipFile);
            Log.e("reqStickerFont", "UnzipUtil location:" + location);
            this.zipFile = zipFile;
            this.location = location;
        }

        /**
         * Same walk as unzipFile, except it always joins location and entry with a slash and logs
         * each path; any exception is logged with the reqStickerFont tag and stops the walk.
         */
        public void extract() {

            try {
                int size;
                byte[] buffer = new byte[1024];

                File extFile = new File(location);
                Log.e("reqStickerFont", "UnzipUtil extFile:" + extFile.getPath());
                if (!extFile.exists()) {
                    ensureDirectory(extFile);
                }


                try (FileInputStream zipFileInputStream = new FileInputStream(zipFile);
                     ZipInputStream zipInputStream = new ZipInputStream(zipFileInputStream)) {

                if (zipInputStream.available() != 0) {

                    while (true) {
                        ZipEntry zipEntry = zipInputStream.getNextEntry();

                        if (zipEntry == null) {
                            break;
                        }

                        String fileName = zipEntry.getName();
                        fileName = fileName.startsWith("/") || fileName.startsWith("\\") ? zipEntry.getName() : "/" + zipEntry.getName();
                        // The extra slash is collapsed by the later replace, so entry "a.ttf"
                        // under location /data/data/pkg/stickerfont becomes
                        // /data/data/pkg/stickerfont/a.ttf.
                        fileName = (location + "/" + fileName).replace("\\", "/").replace("//", "/");
                        Log.e("reqStickerFont", "UnzipUtil fileName:" + fileName);
                        // Entries that resolve outside location are skipped, and the walk goes on
                        // with the next entry.
                        if (!isWithin(location, new File(fileName))) {
                            continue;
                        }

                        if (zipEntry.isDirectory()) {

                            File fileEntry = new File(fileName);
                            ensureDirectory(fileEntry);

                        } else {

                            String path = zipEntry.getName();
                            int secondSlash = 0;

                            // Create each directory level named by backslash-separated entry paths
                            while (true) {
                                int firstSlash = path.indexOf('\\', secondSlash);
                                secondSlash = path.indexOf('\\', firstSlash + 1);

                                if (secondSlash > firstSlash && secondSlash > -1 && firstSlash > -1) {
                                    String splitPath = path.substring(1, secondSlash);
                                    File locationDir = new File(location + "/" + splitPath);
                                    ensureDirectory(locationDir);
                                } else {
                                    break;
                                }
                            }

                            File newFile = new File(fileName);
                            ensureDirectory(newFile.getParentFile());
                            // try-with-resources closes each output file even when a read fails
                            // part way through.
                            try (FileOutputStream fileOutputStream = new FileOutputStream(newFile)) {

                                while ((size = zipInputStream.read(buffer)) != -1) {
                                    fileOutputStream.write(buffer, 0, size);
                                }
                            }
                        }
                    }

                }
                }


            } catch (Exception e) {
                Log.e("reqStickerFont", "UnzipUtil Exception:" + e.getMessage());
            }
        }
    }
}
