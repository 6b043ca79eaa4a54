/*
 * Inflates or wraps the include_rich_bottom layout, a LinearLayout containing a rich-text toolbar.
 * The toolbar has formatting buttons for bold, two heading levels, a line, ordered and unordered
 * lists, a quotation and underline, plus hide, image, redo, undo and span buttons and two inner
 * LinearLayouts. Both inflate overloads delegate to bind. bind resolves all fifteen child ids in a
 * fixed order inside a labeled block. The first id that is not found exits the block and is
 * reported by resource name in a NullPointerException. Only a complete set of views produces a
 * binding.
 */
package com.zaldeto.zhihu.databinding;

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

import com.zaldeto.zhihu.R;

public final class IncludeRichBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Except for btnH1 and btnH2, which are TextViews, each button is held as an ImageView. Code
   * that changes these widget types must change the fields, the constructor and bind together.
   */
  @NonNull
  public final ImageView btnBold;

  @NonNull
  public final TextView btnH1;

  @NonNull
  public final TextView btnH2;

  @NonNull
  public final ImageView btnLine;

  @NonNull
  public final ImageView btnOl;

  @NonNull
  public final ImageView btnQuotation;

  @NonNull
  public final ImageView btnUl;

  @NonNull
  public final ImageView btnUnderline;

  @NonNull
  public final ImageView buttonHide;

  @NonNull
  public final ImageView buttonImg;

  @NonNull
  public final ImageView buttonRichDo;

  @NonNull
  public final ImageView buttonRichUndo;

  @NonNull
  public final ImageView buttonSpan;

  /**
   * llMenu and llSpan are child LinearLayouts found by id, separate from the root LinearLayout.
   */
  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llSpan;

  /**
   * This is private, so instances come only from bind. The arguments are stored as given, in the
   * same order bind passes them.
   */
  private IncludeRichBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBold,
      @NonNull TextView btnH1, @NonNull TextView btnH2, @NonNull ImageView btnLine,
      @NonNull ImageView btnOl, @NonNull ImageView btnQuotation, @NonNull ImageView btnUl,
      @NonNull ImageView btnUnderline, @NonNull ImageView buttonHide, @NonNull ImageView buttonImg,
      @NonNull ImageView buttonRichDo, @NonNull ImageView buttonRichUndo,
      @NonNull ImageView buttonSpan, @NonNull LinearLayout llMenu, @NonNull LinearLayout llSpan) {
    this.rootView = rootView;
    this.btnBold = btnBold;
    this.btnH1 = btnH1;
    this.btnH2 = btnH2;
    this.btnLine = btnLine;
    this.btnOl = btnOl;
    this.btnQuotation = btnQuotation;
    this.btnUl = btnUl;
    this.btnUnderline = btnUnderline;
    this.buttonHide = buttonHide;
    this.buttonImg = buttonImg;
    this.buttonRichDo = buttonRichDo;
    this.buttonRichUndo = buttonRichUndo;
    this.buttonSpan = buttonSpan;
    this.llMenu = llMenu;
    this.llSpan = llSpan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRichBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRichBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the root always reaches bind. It is added to
    // parent only when attachToParent is true, and that fails if parent is null.
    View root = inflater.inflate(R.layout.include_rich_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRichBottomBinding bind(@NonNull View rootView) {
    // id is overwritten before each of the fifteen lookups, so on a break it holds exactly the id
    // that failed.
    int id;
    // The lookups run in declaration order, starting with btn_bold and ending with ll_span. For
    // example, if button_img is missing, the first nine are found, the tenth breaks out, and the
    // last five are never searched.
    missingId: {
      id = R.id.btn_bold;
      ImageView btnBold = ViewBindings.findChildViewById(rootView, id);
      if (btnBold == null) {
        break missingId;
      }

      id = R.id.btn_h1;
      // The heading controls are looked up as TextView. A view with this id of an incompatible
      // type would fail when the result is assigned, not as a null.
      TextView btnH1 = ViewBindings.findChildViewById(rootView, id);
      if (btnH1 == null) {
        break missingId;
      }

      id = R.id.btn_h2;
      TextView btnH2 = ViewBindings.findChildViewById(rootView, id);
      if (btnH2 == null) {
        break missingId;
      }

      id = R.id.btn_line;
      ImageView btnLine = ViewBindings.findChildViewById(rootView, id);
      if (btnLine == null) {
        break missingId;
      }

      id = R.id.btn_ol;
      ImageView btnOl = ViewBindings.findChildViewById(rootView, id);
      if (btnOl == null) {
        break missingId;
      }

      id = R.id.btn_quotation;
      ImageView btnQuotation = ViewBindings.findChildViewById(rootView, id);
      if (btnQuotation == null) {
        break missingId;
      }

      id = R.id.btn_ul;
      ImageView btnUl = ViewBindings.findChildViewById(rootView, id);
      if (btnUl == null) {
        break missingId;
      }

      id = R.id.btn_underline;
      ImageView btnUnderline = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderline == null) {
        break missingId;
      }

      id = R.id.button_hide;
      ImageView buttonHide = ViewBindings.findChildViewById(rootView, id);
      if (buttonHide == null) {
        break missingId;
      }

      id = R.id.button_img;
      ImageView buttonImg = ViewBindings.findChildViewById(rootView, id);
      if (buttonImg == null) {
        break missingId;
      }

      id = R.id.button_rich_do;
      ImageView buttonRichDo = ViewBindings.findChildViewById(rootView, id);
      if (buttonRichDo == null) {
        break missingId;
      }

      id = R.id.button_rich_undo;
      ImageView buttonRichUndo = ViewBindings.findChildViewById(rootView, id);
      if (buttonRichUndo == null) {
        break missingId;
      }

      id = R.id.button_span;
      ImageView buttonSpan = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpan == null) {
        break missingId;
      }

      // Both menu containers are found by id inside the root.
      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_span;
      LinearLayout llSpan = ViewBindings.findChildViewById(rootView, id);
      if (llSpan == null) {
        break missingId;
      }

      // This is reached only after all fifteen lookups succeed. The root must be a LinearLayout or
      // the cast throws ClassCastException.
      return new IncludeRichBottomBinding((LinearLayout) rootView, btnBold, btnH1, btnH2, btnLine,
          btnOl, btnQuotation, btnUl, btnUnderline, buttonHide, buttonImg, buttonRichDo,
          buttonRichUndo, buttonSpan, llMenu, llSpan);
    }
    // Only a break reaches this point. getResourceName converts the failed id into its resource
    // name, so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
