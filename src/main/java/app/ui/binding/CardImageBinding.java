/*
 * Binds the item_card_image1 layout to typed view references: inflate builds the tree and passes
 * its root to bind, which finds three required children by id and stores them with the CardView
 * root. If any child is missing, bind throws an exception naming that id, so no partly filled
 * binding is ever returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.app.appcenter.R;
import com.example.app.appcenter.widgets.SquareImageView;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class CardImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final SquareImageView squareImageView;

  @NonNull
  public final TextView titleView;

  private CardImageBinding(@NonNull CardView rootView, @NonNull ConstraintLayout constraintRoot,
      @NonNull SquareImageView squareImageView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.squareImageView = squareImageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params for the root here; attaching is done by hand below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_card_image1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardImageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the child that was missing.
    missingId: {
      id = R.id.constraintRoot;
      ConstraintLayout constraintRoot = ViewBindings.findChildViewById(rootView, id);
      if (constraintRoot == null) {
        break missingId;
      }

      id = R.id.squareImageView;
      SquareImageView squareImageView = ViewBindings.findChildViewById(rootView, id);
      if (squareImageView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new CardImageBinding((CardView) rootView, constraintRoot, squareImageView, titleView);
    }
    // Converts the numeric id to a package:id/name string for the message, e.g. one ending in
    // id/titleView when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
