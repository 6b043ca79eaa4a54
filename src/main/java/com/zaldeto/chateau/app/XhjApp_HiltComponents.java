/*
 * Declares the Hilt component tree for XhjApp, which Dagger implements from these abstract
 * classes. Each nested BuilderModule, once listed in a parent's modules, makes its subcomponent a
 * child of that parent and binds the child's builder to the matching Hilt builder interface.
 * Following those lists, SingletonC holds ActivityRetainedC and ServiceC, ActivityRetainedC holds
 * ActivityC and ViewModelC, ActivityC holds FragmentC and ViewC, and FragmentC holds
 * ViewWithFragmentC. Hilt's component managers reach each child's builder through entry points on
 * the parent, so a child is built only after its parent exists.
 */
package com.zaldeto.chateau.app;

import com.zaldeto.chateau.MainActivity_GeneratedInjector;
import com.zaldeto.chateau.SplashActivity_GeneratedInjector;
import com.zaldeto.core.apm.PageBroswerViewModel_HiltModules;
import com.zaldeto.core.common.CommonFollowViewModel_HiltModules;
import com.zaldeto.core.common.SpreeViewModel_HiltModules;
import com.zaldeto.core.common.TopicListViewModel_HiltModules;
import com.zaldeto.db.DbModule;
import com.zaldeto.home.HomePageFragment_GeneratedInjector;
import com.zaldeto.home.ui.attention.MyAttentionActivity_GeneratedInjector;
import com.zaldeto.home.ui.attention.MyCollectActivity_GeneratedInjector;
import com.zaldeto.home.ui.attention.MyFansActivity_GeneratedInjector;
import com.zaldeto.home.ui.discovery.DiscoveryFragment_GeneratedInjector;
import com.zaldeto.home.ui.follow.UserSquareActivity_GeneratedInjector;
import com.zaldeto.home.ui.hot.HotDynamiFragment_GeneratedInjector;
import com.zaldeto.home.ui.hot.HotDynamicActivity_GeneratedInjector;
import com.zaldeto.home.ui.rank.HotArtActivity_GeneratedInjector;
import com.zaldeto.home.ui.rank.HotTopicActivity_GeneratedInjector;
import com.zaldeto.home.ui.recognition.AiRecognitionActivity_GeneratedInjector;
import com.zaldeto.home.ui.search.SearchResultActivity_GeneratedInjector;
import com.zaldeto.home.ui.usermain.UserDynamicActivity_GeneratedInjector;
import com.zaldeto.home.ui.usermain.UserInfoActivity_GeneratedInjector;
import com.zaldeto.home.viewmodel.TopicRankModel_HiltModules;
import com.zaldeto.home.viewmodel.UserCenterViewModel_HiltModules;
import com.zaldeto.operation.ui.invite.InviteActivity_GeneratedInjector;
import com.zaldeto.operation.viewmodel.UserOperationViewModel_HiltModules;
import com.zaldeto.repository.RepositoryModule;
import com.zaldeto.task.viewmodel.TaskBrowseViewModel_HiltModules;
import com.zaldeto.task.viewmodel.TaskHomeViewModel_HiltModules;
import com.zaldeto.usercenter.ui.AboutActivity_GeneratedInjector;
import com.zaldeto.usercenter.ui.IntroductionActivity_GeneratedInjector;
import com.zaldeto.usercenter.ui.PhoneLoginActivity_GeneratedInjector;
import com.zaldeto.usercenter.ui.ProfileSettingActivity_GeneratedInjector;
import com.zaldeto.usercenter.ui.SIMLoginActivity_GeneratedInjector;
import com.zaldeto.usercenter.ui.SelectLikeActivity_GeneratedInjector;
import com.zaldeto.usercenter.ui.UpdateLikeActivity_GeneratedInjector;
import com.zaldeto.usercenter.ui.creation.CreationCenterActivity_GeneratedInjector;
import com.zaldeto.usercenter.ui.creation.EarningsDataActivity_GeneratedInjector;
import com.zaldeto.usercenter.ui.message.InviteMsgActivity_GeneratedInjector;
import com.zaldeto.usercenter.ui.message.MessageActivity_GeneratedInjector;
import com.zaldeto.usercenter.ui.message.SystemMsgActivity_GeneratedInjector;
import com.zaldeto.usercenter.ui.recommend.RecommendEarningsActivity_GeneratedInjector;
import com.zaldeto.usercenter.ui.recommend.RecommendInviteActivity_GeneratedInjector;
import com.zaldeto.usercenter.ui.setting.ChangePhoneCodeActivity_GeneratedInjector;
import com.zaldeto.usercenter.ui.setting.InviteWriteCodeActivity_GeneratedInjector;
import com.zaldeto.usercenter.ui.wallet.IntegralMainActivity_GeneratedInjector;
import com.zaldeto.usercenter.ui.wallet.WalletInfoActivity_GeneratedInjector;
import com.zaldeto.usercenter.ui.wallet.WalletMainActivity_GeneratedInjector;
import com.zaldeto.usercenter.ui.wallet.WithoutDetailActivity_GeneratedInjector;
import com.zaldeto.usercenter.viewmodel.LoginViewModel_HiltModules;
import com.zaldeto.usercenter.viewmodel.UserHobbyViewModel_HiltModules;
import com.zaldeto.usercenter.viewmodel.WalletMainViewModel_HiltModules;
import com.zaldeto.zhihu.ui.answer.AnswerDetailActivity_GeneratedInjector;
import com.zaldeto.zhihu.ui.answer.PublishAnswerActivity_GeneratedInjector;
import com.zaldeto.zhihu.ui.article.ArticleDetailActivity_GeneratedInjector;
import com.zaldeto.zhihu.ui.article.PublishArticleActivity_GeneratedInjector;
import com.zaldeto.zhihu.ui.draft.DraftActivity_GeneratedInjector;
import com.zaldeto.zhihu.ui.draft.DraftViewModel_HiltModules;
import com.zaldeto.zhihu.ui.dynamic.DynamicDetailActivity_GeneratedInjector;
import com.zaldeto.zhihu.ui.dynamic.PublishDynamicActivity_GeneratedInjector;
import com.zaldeto.zhihu.ui.invite.InviteUserActivity_GeneratedInjector;
import com.zaldeto.zhihu.ui.invite.SearchInviteActivity_GeneratedInjector;
import com.zaldeto.zhihu.ui.topic.PublishTopicActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested components and modules; the private constructor below
 * prevents instances.
 */
public final class XhjApp_HiltComponents {
  private XhjApp_HiltComponents() {}

  /**
   * Listed in SingletonC, which makes ServiceC a child of the singleton component.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    /**
     * Needs no body: Dagger supplies ServiceC.Builder wherever a ServiceComponentBuilder is
     * requested, for example through SingletonC's ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Listed in SingletonC, making ActivityRetainedC its child; SingletonC's retained-builder entry
   * point hands this builder to Hilt's retained-component manager.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed in ActivityRetainedC, so each activity component is built under a retained component
   * and can use its bindings, including those the ViewModel KeyModules contribute.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also listed in ActivityRetainedC, so ViewModelC is a sibling of ActivityC and not its child; a
   * ViewModel therefore cannot receive bindings that exist only in ActivityC.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Listed in ActivityC, so ViewC hangs off the activity component rather than off a fragment.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed in ActivityC, so each fragment component sits under its host activity's component and
   * sees that component's bindings.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Listed in FragmentC only, so a ViewWithFragmentC always has a fragment component as its
   * parent.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Has no modules and no injector interfaces, so a service component offers only bindings
   * inherited from SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Dagger implements each nested Builder, and the matching BuilderModule binds it to the Hilt
     * builder interface it extends.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Built by HiltViewModelFactory when it creates a ViewModel. Each BindsModule adds that
   * ViewModel's provider to the map the factory reads through ViewModelFactoriesEntryPoint. A
   * ViewModel added here also needs its KeyModule in ActivityRetainedC.
   */
  @Subcomponent(
      modules = {
          CommonFollowViewModel_HiltModules.BindsModule.class,
          DraftViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          PageBroswerViewModel_HiltModules.BindsModule.class,
          SpreeViewModel_HiltModules.BindsModule.class,
          TaskBrowseViewModel_HiltModules.BindsModule.class,
          TaskHomeViewModel_HiltModules.BindsModule.class,
          TopicListViewModel_HiltModules.BindsModule.class,
          TopicRankModel_HiltModules.BindsModule.class,
          UserCenterViewModel_HiltModules.BindsModule.class,
          UserHobbyViewModel_HiltModules.BindsModule.class,
          UserOperationViewModel_HiltModules.BindsModule.class,
          WalletMainViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Survives activity configuration changes. Its KeyModules declare which ViewModel classes Hilt
   * may create, and they must stay in step with the BindsModules in ViewModelC; both lists name
   * the same thirteen ViewModels. The lifecycle module backs the retained-lifecycle entry point
   * this class implements.
   */
  @Subcomponent(
      modules = {
          CommonFollowViewModel_HiltModules.KeyModule.class,
          DraftViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          PageBroswerViewModel_HiltModules.KeyModule.class,
          SpreeViewModel_HiltModules.KeyModule.class,
          TaskBrowseViewModel_HiltModules.KeyModule.class,
          TaskHomeViewModel_HiltModules.KeyModule.class,
          TopicListViewModel_HiltModules.KeyModule.class,
          TopicRankModel_HiltModules.KeyModule.class,
          UserCenterViewModel_HiltModules.KeyModule.class,
          UserHobbyViewModel_HiltModules.KeyModule.class,
          UserOperationViewModel_HiltModules.KeyModule.class,
          WalletMainViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Injects the three fragments named in its interface list. Its only module installs
   * ViewWithFragmentC as a child, and FragmentEntryPoint supplies the default ViewModel factory
   * for fragments.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements HomePageFragment_GeneratedInjector,
      DiscoveryFragment_GeneratedInjector,
      HotDynamiFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * No modules and no injectors, so views attached directly to an activity get only bindings
   * visible in ActivityC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Same shape as ViewC but parented by FragmentC, so views created through a fragment can also
   * reach fragment-level bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * One component type injects every activity listed below, so a binding added to these modules is
   * visible to all of them. The modules supply the activity bindings, the default ViewModel
   * factory inputs, and the fragment and view child builders.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      MyAttentionActivity_GeneratedInjector,
      MyCollectActivity_GeneratedInjector,
      MyFansActivity_GeneratedInjector,
      UserSquareActivity_GeneratedInjector,
      HotDynamicActivity_GeneratedInjector,
      HotArtActivity_GeneratedInjector,
      HotTopicActivity_GeneratedInjector,
      AiRecognitionActivity_GeneratedInjector,
      SearchResultActivity_GeneratedInjector,
      UserDynamicActivity_GeneratedInjector,
      UserInfoActivity_GeneratedInjector,
      InviteActivity_GeneratedInjector,
      AboutActivity_GeneratedInjector,
      IntroductionActivity_GeneratedInjector,
      PhoneLoginActivity_GeneratedInjector,
      ProfileSettingActivity_GeneratedInjector,
      SIMLoginActivity_GeneratedInjector,
      SelectLikeActivity_GeneratedInjector,
      UpdateLikeActivity_GeneratedInjector,
      CreationCenterActivity_GeneratedInjector,
      EarningsDataActivity_GeneratedInjector,
      InviteMsgActivity_GeneratedInjector,
      MessageActivity_GeneratedInjector,
      SystemMsgActivity_GeneratedInjector,
      RecommendEarningsActivity_GeneratedInjector,
      RecommendInviteActivity_GeneratedInjector,
      ChangePhoneCodeActivity_GeneratedInjector,
      InviteWriteCodeActivity_GeneratedInjector,
      IntegralMainActivity_GeneratedInjector,
      WalletInfoActivity_GeneratedInjector,
      WalletMainActivity_GeneratedInjector,
      WithoutDetailActivity_GeneratedInjector,
      AnswerDetailActivity_GeneratedInjector,
      PublishAnswerActivity_GeneratedInjector,
      ArticleDetailActivity_GeneratedInjector,
      PublishArticleActivity_GeneratedInjector,
      DraftActivity_GeneratedInjector,
      DynamicDetailActivity_GeneratedInjector,
      PublishDynamicActivity_GeneratedInjector,
      InviteUserActivity_GeneratedInjector,
      SearchInviteActivity_GeneratedInjector,
      PublishTopicActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          DbModule.class,
          RepositoryModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements XhjApp_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
