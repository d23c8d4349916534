/*
 * Binds the main_content layout into one object of final public fields. The layout is a
 * ConstraintLayout root holding cards, text views, two input fields, a RecyclerView, a ScrollView
 * and two included sub-layouts. The inflate overloads inflate the layout and delegate to bind,
 * which walks 32 child IDs in a fixed order. For the two included sub-layouts, bind passes the
 * found view to that binding's own bind and stores the result. The first lookup that yields null
 * ends the walk with a NullPointerException naming that ID, so an instance exists only when every
 * listed ID was found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calritor.find.my.mobile.alarm.sound.AppResources;

import l1.b_2;
import l1.c_2;

public final class MainContentBinding implements b_2 {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final Button actionButton;

  @androidx.annotation.NonNull
  public final CardView bottomCard;

  @androidx.annotation.NonNull
  public final ConstraintLayout buttonLayout;

  @androidx.annotation.NonNull
  public final CardView cardPanel;

  @androidx.annotation.NonNull
  public final TextView captionText;

  @androidx.annotation.NonNull
  public final LinearLayout contentLayout;

  @androidx.annotation.NonNull
  public final TextView detailText;

  @androidx.annotation.NonNull
  public final EditText editField;

  @androidx.annotation.NonNull
  public final TextView errorText;

  @androidx.annotation.NonNull
  public final TextView footerText;

  @androidx.annotation.NonNull
  public final ConstraintLayout footerLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout headerLayout;

  @androidx.annotation.NonNull
  public final TextView hintText;

  @androidx.annotation.NonNull
  public final AppCompatEditText inputField;

  /**
   * Holds a nested binding rather than a view. bind builds it from the view found under
   * included_footer.
   */
  @androidx.annotation.NonNull
  public final IncludedFooterBinding includedFooter;

  /**
   * Built from the view under included_top_bar. The field name differs from its type, which is the
   * header binding.
   */
  @androidx.annotation.NonNull
  public final IncludedHeaderBinding includedTopBar;

  @androidx.annotation.NonNull
  public final ImageView iconView;

  @androidx.annotation.NonNull
  public final RecyclerView itemList;

  @androidx.annotation.NonNull
  public final CardView middleCard;

  @androidx.annotation.NonNull
  public final RelativeLayout overlayLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout panelLayout;

  @androidx.annotation.NonNull
  public final TextView statusText;

  @androidx.annotation.NonNull
  public final ScrollView scrollContainer;

  @androidx.annotation.NonNull
  public final LinearLayout listHeader;

  @androidx.annotation.NonNull
  public final LinearLayout leftLayout;

  @androidx.annotation.NonNull
  public final LinearLayout rightLayout;

  @androidx.annotation.NonNull
  public final TextView summaryText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final CardView topCard;

  @androidx.annotation.NonNull
  public final ConstraintLayout timerLayout;

  @androidx.annotation.NonNull
  public final TextView valueText;

  /**
   * Arguments are positional, and several share a type: there are ten TextView parameters, and the
   * ConstraintLayout, LinearLayout and CardView parameters also repeat. Swapping two same-typed
   * arguments in the call at the end of bind would still compile but would bind each field to the
   * other's view. That call must therefore follow this parameter list exactly, not the lookup
   * order.
   */
  private MainContentBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull Button actionButton, @androidx.annotation.NonNull CardView bottomCard,
      @androidx.annotation.NonNull ConstraintLayout buttonLayout,
      @androidx.annotation.NonNull CardView cardPanel, @androidx.annotation.NonNull TextView captionText,
      @androidx.annotation.NonNull LinearLayout contentLayout,
      @androidx.annotation.NonNull TextView detailText, @androidx.annotation.NonNull EditText editField,
      @androidx.annotation.NonNull TextView errorText, @androidx.annotation.NonNull TextView footerText,
      @androidx.annotation.NonNull ConstraintLayout footerLayout,
      @androidx.annotation.NonNull ConstraintLayout headerLayout, @androidx.annotation.NonNull TextView hintText,
      @androidx.annotation.NonNull AppCompatEditText inputField,
      @androidx.annotation.NonNull IncludedFooterBinding includedFooter,
      @androidx.annotation.NonNull IncludedHeaderBinding includedTopBar,
      @androidx.annotation.NonNull ImageView iconView, @androidx.annotation.NonNull RecyclerView itemList,
      @androidx.annotation.NonNull CardView middleCard, @androidx.annotation.NonNull RelativeLayout overlayLayout,
      @androidx.annotation.NonNull ConstraintLayout panelLayout, @androidx.annotation.NonNull TextView statusText,
      @androidx.annotation.NonNull ScrollView scrollContainer,
      @androidx.annotation.NonNull LinearLayout listHeader,
      @androidx.annotation.NonNull LinearLayout leftLayout,
      @androidx.annotation.NonNull LinearLayout rightLayout,
      @androidx.annotation.NonNull TextView summaryText,
      @androidx.annotation.NonNull TextView subtitleText, @androidx.annotation.NonNull TextView titleText,
      @androidx.annotation.NonNull CardView topCard,
      @androidx.annotation.NonNull ConstraintLayout timerLayout, @androidx.annotation.NonNull TextView valueText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bottomCard = bottomCard;
    this.buttonLayout = buttonLayout;
    this.cardPanel = cardPanel;
    this.captionText = captionText;
    this.contentLayout = contentLayout;
    this.detailText = detailText;
    this.editField = editField;
    this.errorText = errorText;
    this.footerText = footerText;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.hintText = hintText;
    this.inputField = inputField;
    this.includedFooter = includedFooter;
    this.includedTopBar = includedTopBar;
    this.iconView = iconView;
    this.itemList = itemList;
    this.middleCard = middleCard;
    this.overlayLayout = overlayLayout;
    this.panelLayout = panelLayout;
    this.statusText = statusText;
    this.scrollContainer = scrollContainer;
    this.listHeader = listHeader;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.summaryText = summaryText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.topCard = topCard;
    this.timerLayout = timerLayout;
    this.valueText = valueText;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout I() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static MainContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent. The root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MainContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and attachment is done by hand
    // below. This requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(AppResources.Layout.main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. If a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static MainContentBinding bind(@androidx.annotation.NonNull View rootView) {
    // id always holds the view looked up last, so a failed lookup reports its own ID
    int id;
    missingId: {
      // Lookups run in this order, not in field or constructor order: containers first, then
      // cards, inputs, the included layouts, the list and scroll views, and the text views last.
      // When several IDs are missing, the earliest one here is the one reported.
      id = AppResources.Id.header_layout;
      ConstraintLayout headerLayout = c_2.a(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = AppResources.Id.timer_layout;
      ConstraintLayout timerLayout = c_2.a(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      id = AppResources.Id.footer_layout;
      ConstraintLayout footerLayout = c_2.a(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = AppResources.Id.content_layout;
      LinearLayout contentLayout = c_2.a(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = AppResources.Id.action_button;
      Button actionButton = c_2.a(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = AppResources.Id.top_card;
      CardView topCard = c_2.a(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      id = AppResources.Id.middle_card;
      CardView middleCard = c_2.a(rootView, id);
      if (middleCard == null) {
        break missingId;
      }

      id = AppResources.Id.bottom_card;
      CardView bottomCard = c_2.a(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = AppResources.Id.button_layout;
      ConstraintLayout buttonLayout = c_2.a(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = AppResources.Id.left_layout;
      LinearLayout leftLayout = c_2.a(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = AppResources.Id.right_layout;
      LinearLayout rightLayout = c_2.a(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = AppResources.Id.card_panel;
      CardView cardPanel = c_2.a(rootView, id);
      if (cardPanel == null) {
        break missingId;
      }

      id = AppResources.Id.input_field;
      AppCompatEditText inputField = c_2.a(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = AppResources.Id.edit_field;
      EditText editField = c_2.a(rootView, id);
      if (editField == null) {
        break missingId;
      }

      id = AppResources.Id.panel_layout;
      ConstraintLayout panelLayout = c_2.a(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = AppResources.Id.icon_view;
      ImageView iconView = c_2.a(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = AppResources.Id.list_header;
      LinearLayout listHeader = c_2.a(rootView, id);
      if (listHeader == null) {
        break missingId;
      }

      id = AppResources.Id.included_top_bar;
      // Held as a plain View and handed to the nested binding. A null here breaks out before
      // IncludedHeaderBinding.bind is ever called.
      View includedTopBar = c_2.a(rootView, id);
      if (includedTopBar == null) {
        break missingId;
      }
      // An exception thrown inside the nested bind propagates out of this method as it is,
      // bypassing the missingId path. Its message therefore comes from the nested binding, not
      // from the throw at the end of this method.
      IncludedHeaderBinding binding_includedTopBar = IncludedHeaderBinding.bind(includedTopBar);

      id = AppResources.Id.included_footer;
      View includedFooter = c_2.a(rootView, id);
      if (includedFooter == null) {
        break missingId;
      }
      // Built only after the top bar binding succeeded. The order of these two nested binds
      // decides which one's failure surfaces when both would fail.
      IncludedFooterBinding binding_includedFooter = IncludedFooterBinding.bind(includedFooter);

      id = AppResources.Id.overlay_layout;
      RelativeLayout overlayLayout = c_2.a(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = AppResources.Id.item_list;
      RecyclerView itemList = c_2.a(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = AppResources.Id.scroll_container;
      ScrollView scrollContainer = c_2.a(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      // Example: if the layout lacked both title_text and footer_text, id would hold title_text
      // when the break fires. The exception would name title_text, and footer_text would be
      // reported only once title_text is present.
      id = AppResources.Id.title_text;
      TextView titleText = c_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.Id.subtitle_text;
      TextView subtitleText = c_2.a(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = AppResources.Id.value_text;
      TextView valueText = c_2.a(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = AppResources.Id.caption_text;
      TextView captionText = c_2.a(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = AppResources.Id.hint_text;
      TextView hintText = c_2.a(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = AppResources.Id.status_text;
      TextView statusText = c_2.a(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = AppResources.Id.detail_text;
      TextView detailText = c_2.a(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = AppResources.Id.error_text;
      TextView errorText = c_2.a(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = AppResources.Id.summary_text;
      TextView summaryText = c_2.a(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = AppResources.Id.footer_text;
      TextView footerText = c_2.a(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. Another root type fails with
      // ClassCastException here, after all 32 lookups and both nested binds have passed.
      return new MainContentBinding((ConstraintLayout) rootView, actionButton, bottomCard,
          buttonLayout, cardPanel, captionText, contentLayout, detailText, editField, errorText,
          footerText, footerLayout, headerLayout, hintText, inputField, binding_includedFooter,
          binding_includedTopBar, iconView, itemList, middleCard, overlayLayout, panelLayout,
          statusText, scrollContainer, listHeader, leftLayout, rightLayout, summaryText,
          subtitleText, titleText, topCard, timerLayout, valueText);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName
    // converts it to its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
