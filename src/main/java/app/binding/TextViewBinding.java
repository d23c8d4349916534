/*
 * Wraps the text_view layout, whose root is itself a TextView, so getRoot and textView return the
 * same view and bind does no child lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calritor.find.my.mobile.alarm.sound.R;

import viewbinding.ViewBinding;

public final class TextViewBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final TextView rootView;
    @androidx.annotation.NonNull
    public final TextView textView;

    private TextViewBinding(@androidx.annotation.NonNull TextView rootView, @androidx.annotation.NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @androidx.annotation.NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static TextViewBinding bind(@androidx.annotation.NonNull View rootView) {
        // The null check runs despite the NonNull annotation, so a null root fails with a
        // NullPointerException whose message is rootView.
        if (rootView != null) {
            // A root that is not a TextView makes this cast throw ClassCastException.
            TextView textView = (TextView)rootView;
            return new TextViewBinding(textView, textView);
        } else {
            throw new NullPointerException("rootView");
        }
    }

    @androidx.annotation.NonNull
    public static TextViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TextViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.text_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }
}
