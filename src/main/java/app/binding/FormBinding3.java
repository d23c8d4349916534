package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.calritor.find.my.mobile.alarm.sound.R;

import l1.b_2;
import l1.c_2;

public final class FormBinding3 implements b_2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final EditText firstInput;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final TextView firstHint;

  @NonNull
  public final TextView secondHint;

  @NonNull
  public final TextView footerText;

  private FormBinding3(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull CardView firstCard, @NonNull CardView secondCard,
      @NonNull EditText firstInput, @NonNull EditText secondInput, @NonNull TextView firstHint,
      @NonNull TextView secondHint, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.firstHint = firstHint;
    this.secondHint = secondHint;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LinearLayout I() {
    return rootView;
  }

  @NonNull
  public static FormBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which is what bind
    // needs, while the parent can still supply layout parameters; when attaching is asked for,
    // addView below does it.
    View root = inflater.inflate(R.layout.w0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormBinding3 bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a null result that breaks out of the labelled
    // block leaves id naming the missing view. Lookups run in field order and only the first gap
    // is reported: with no R.id.H view, the message names that id even if later views are also
    // absent.
    missingId: {
      id = R.id.D;
      TextView titleText = (TextView) c_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.H;
      TextView subtitleText = (TextView) c_2.a(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.r1;
      CardView firstCard = (CardView) c_2.a(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.s1;
      CardView secondCard = (CardView) c_2.a(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.Z3;
      EditText firstInput = (EditText) c_2.a(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.O8;
      EditText secondInput = (EditText) c_2.a(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.cc;
      TextView firstHint = (TextView) c_2.a(rootView, id);
      if (firstHint == null) {
        break missingId;
      }

      id = R.id.Xa;
      TextView secondHint = (TextView) c_2.a(rootView, id);
      if (secondHint == null) {
        break missingId;
      }

      id = R.id.mb;
      TextView footerText = (TextView) c_2.a(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new FormBinding3((LinearLayout) rootView, titleText, subtitleText, firstCard,
          secondCard, firstInput, secondInput, firstHint, secondHint, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
