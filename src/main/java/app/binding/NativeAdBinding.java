/*
 * Wraps the native_ad layout, whose root is itself a NativeAdLayout, in a binding; bind performs
 * no id lookups and only checks and casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.facebook.ads.NativeAdLayout;

public final class NativeAdBinding implements ViewBinding {
  @NonNull
  private final NativeAdLayout rootView;

  /**
   * Refers to the same object as rootView and exposes it publicly under the adLayout name.
   */
  @NonNull
  public final NativeAdLayout adLayout;

  private NativeAdBinding(@NonNull NativeAdLayout rootView, @NonNull NativeAdLayout adLayout) {
    this.rootView = rootView;
    this.adLayout = adLayout;
  }

  @Override
  @NonNull
  public NativeAdLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, this one rejects a null root up front with a NullPointerException
    // that carries the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be a NativeAdLayout; any other view fails here with ClassCastException.
    NativeAdLayout adLayout = (NativeAdLayout) rootView;

    return new NativeAdBinding((NativeAdLayout) rootView, adLayout);
  }
}
