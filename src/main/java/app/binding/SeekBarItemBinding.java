/*
 * Binds the seek_bar_item layout: a LinearLayout root holding a card, an icon, an IndicatorSeekBar
 * and a text label. The inflate overloads inflate the layout and delegate to bind. bind resolves
 * the four children in the order card, icon, seek bar, label and throws at the first one that
 * yields null. Every field is final, so a binding keeps the same views for its whole lifetime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.calritor.find.my.mobile.alarm.sound.AppResources;
import com.warkiz.widget.IndicatorSeekBar;

import l1.b_2;
import l1.c_2;

public final class SeekBarItemBinding implements b_2 {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final CardView card;

  @androidx.annotation.NonNull
  public final ImageView icon;

  @androidx.annotation.NonNull
  public final TextView label;

  @androidx.annotation.NonNull
  public final IndicatorSeekBar seekBar;

  /**
   * Parameter order is card, icon, seekBar, label, which matches the call in bind rather than the
   * order the fields are declared in.
   */
  private SeekBarItemBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull CardView card, @androidx.annotation.NonNull ImageView icon,
      @androidx.annotation.NonNull IndicatorSeekBar seekBar, @androidx.annotation.NonNull TextView label) {
    this.rootView = rootView;
    this.card = card;
    this.icon = icon;
    this.seekBar = seekBar;
    this.label = label;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout I() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SeekBarItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SeekBarItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. The root is added by hand
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.Layout.seek_bar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SeekBarItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // id always holds the view looked up last, so a failed lookup reports its own ID
    int id;
    missingId: {
      id = AppResources.Id.seek_bar_card;
      CardView card = c_2.a(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = AppResources.Id.seek_bar_icon;
      ImageView icon = c_2.a(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.Id.seek_bar;
      IndicatorSeekBar seekBar = c_2.a(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = AppResources.Id.seek_bar_label;
      TextView label = c_2.a(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. Any other root type throws
      // ClassCastException rather than the missing-view error.
      return new SeekBarItemBinding((LinearLayout) rootView, card, icon, seekBar, label);
    }
    // Example: a layout that has the card, icon and seek bar but lacks seek_bar_label passes three
    // lookups and breaks on the fourth. It then reports the resource name of seek_bar_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
