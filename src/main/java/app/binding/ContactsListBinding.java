/*
 * Binds the contacts-list layout to typed fields. inflate turns the layout resource into views and
 * passes the root to bind. bind looks up five child views by id and builds an instance only if all
 * of them are found. A missing child stops the lookups at that point and throws a
 * NullPointerException that names its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calritor.find.my.mobile.alarm.sound.AppResources;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public final class ContactsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final IndexFastScrollRecyclerView contactsList;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final TextView headerText;

  private ContactsListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull IndexFastScrollRecyclerView contactsList, @NonNull ImageView emptyImage,
      @NonNull LinearLayout emptyState, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contactsList = contactsList;
    this.emptyImage = emptyImage;
    this.emptyState = emptyState;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params, while false stops the inflater from
    // attaching it. The view is added below only when asked, so parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(AppResources.Layout.contactsList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // id is set before each lookup and the block is left on the first null. The lookup order
    // differs from the field order, so it decides which missing view gets reported.
    missingId: {
      id = AppResources.Id.contactsList;
      IndexFastScrollRecyclerView contactsList = ViewBindings.findChildViewById(rootView, id);
      if (contactsList == null) {
        break missingId;
      }

      id = AppResources.Id.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = AppResources.Id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = AppResources.Id.emptyState;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = AppResources.Id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ContactsListBinding((LinearLayout) rootView, contentLayout, contactsList,
          emptyImage, emptyState, headerText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
