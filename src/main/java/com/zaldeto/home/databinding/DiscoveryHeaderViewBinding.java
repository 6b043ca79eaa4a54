/*
 * Binds the discovery_header_view layout: a FixBannerViewPager, three RImageViews and six
 * LinearLayouts, all held as final public fields. Either inflate overload ends in bind, which
 * looks each child up below a LinearLayout root and throws on the first one absent.
 * FragmentDiscoverBinding.bind calls this bind on its header_top view, so a missing child here
 * surfaces as an exception from that outer bind.
 */
package com.zaldeto.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.home.R;
import com.zaldeto.home.ui.discovery.FixBannerViewPager;
import com.ruffian.library.widget.RImageView;

public final class DiscoveryHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FixBannerViewPager headerBanner;

  @NonNull
  public final RImageView ivAd1;

  @NonNull
  public final RImageView ivAd2;

  @NonNull
  public final RImageView ivAd3;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final LinearLayout llAi;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final LinearLayout llMenuDynamic;

  /**
   * Same object as rootView: bind assigns the root to it rather than searching, so it is never
   * looked up by ID.
   */
  @NonNull
  public final LinearLayout llTopContent;

  @NonNull
  public final LinearLayout llTopic;

  private DiscoveryHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull FixBannerViewPager headerBanner, @NonNull RImageView ivAd1,
      @NonNull RImageView ivAd2, @NonNull RImageView ivAd3, @NonNull LinearLayout llAd,
      @NonNull LinearLayout llAi, @NonNull LinearLayout llAnswer,
      @NonNull LinearLayout llMenuDynamic, @NonNull LinearLayout llTopContent,
      @NonNull LinearLayout llTopic) {
    this.rootView = rootView;
    this.headerBanner = headerBanner;
    this.ivAd1 = ivAd1;
    this.ivAd2 = ivAd2;
    this.ivAd3 = ivAd3;
    this.llAd = llAd;
    this.llAi = llAi;
    this.llAnswer = llAnswer;
    this.llMenuDynamic = llMenuDynamic;
    this.llTopContent = llTopContent;
    this.llTopic = llTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoveryHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoveryHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while attachToRoot false keeps
    // the tree unattached until addView below.
    View root = inflater.inflate(R.layout.discovery_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoveryHeaderViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the ID of the missing view.
    int id;
    missingId: {
      // Lookup order decides which ID the error names: if both the banner and ivAd1 are missing,
      // only header_banner is reported.
      id = R.id.header_banner;
      FixBannerViewPager headerBanner = ViewBindings.findChildViewById(rootView, id);
      if (headerBanner == null) {
        break missingId;
      }

      id = R.id.iv_ad1;
      RImageView ivAd1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAd1 == null) {
        break missingId;
      }

      id = R.id.iv_ad2;
      RImageView ivAd2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAd2 == null) {
        break missingId;
      }

      id = R.id.iv_ad3;
      RImageView ivAd3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAd3 == null) {
        break missingId;
      }

      id = R.id.ll_ad;
      LinearLayout llAd = ViewBindings.findChildViewById(rootView, id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.ll_ai;
      LinearLayout llAi = ViewBindings.findChildViewById(rootView, id);
      if (llAi == null) {
        break missingId;
      }

      id = R.id.ll_answer;
      LinearLayout llAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llAnswer == null) {
        break missingId;
      }

      id = R.id.ll_menu_dynamic;
      LinearLayout llMenuDynamic = ViewBindings.findChildViewById(rootView, id);
      if (llMenuDynamic == null) {
        break missingId;
      }

      // The root itself stands in for this field, so there is no lookup or null check; id still
      // holds ll_menu_dynamic here, which is harmless because no break can occur before id is
      // reassigned.
      LinearLayout llTopContent = (LinearLayout) rootView;

      id = R.id.ll_topic;
      LinearLayout llTopic = ViewBindings.findChildViewById(rootView, id);
      if (llTopic == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once, already cast, as llTopContent.
      return new DiscoveryHeaderViewBinding((LinearLayout) rootView, headerBanner, ivAd1, ivAd2,
          ivAd3, llAd, llAi, llAnswer, llMenuDynamic, llTopContent, llTopic);
    }
    // Reached only by a break; getResourceName turns the int ID into a name of the form
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
