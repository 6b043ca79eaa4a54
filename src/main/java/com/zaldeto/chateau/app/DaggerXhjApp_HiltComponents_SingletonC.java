/*
 * Wires the app's object graph at application scope. A root component lazily creates one database
 * and one repository and shares each, while nested component classes cover retained activity
 * state, activities, fragments, views, view models and services. Control flows downward through
 * builders: the root hands out a retained-component builder, the retained component hands out
 * activity builders, and activity components hand out fragment, view and view-model builders. Each
 * child keeps references to its ancestors, so injection and view-model creation reach the root's
 * shared providers. Integer-keyed switching providers pick what to create, and view models are
 * looked up by fully qualified class name in a map built by the view-model component.
 */
package com.zaldeto.chateau.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.zaldeto.chateau.MainActivity;
import com.zaldeto.chateau.MainActivity_MembersInjector;
import com.zaldeto.chateau.SplashActivity;
import com.zaldeto.core.apm.PageBroswerViewModel;
import com.zaldeto.core.apm.PageBroswerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldeto.core.common.CommonFollowViewModel;
import com.zaldeto.core.common.CommonFollowViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldeto.core.common.SpreeViewModel;
import com.zaldeto.core.common.SpreeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldeto.core.common.TopicListViewModel;
import com.zaldeto.core.common.TopicListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldeto.db.DbModule;
import com.zaldeto.db.DbModule_ProvideXhjDatabaseFactory;
import com.zaldeto.db.XhjDatabase;
import com.zaldeto.home.HomePageFragment;
import com.zaldeto.home.HomePageFragment_MembersInjector;
import com.zaldeto.home.ui.attention.MyAttentionActivity;
import com.zaldeto.home.ui.attention.MyCollectActivity;
import com.zaldeto.home.ui.attention.MyFansActivity;
import com.zaldeto.home.ui.discovery.DiscoveryFragment;
import com.zaldeto.home.ui.discovery.DiscoveryFragment_MembersInjector;
import com.zaldeto.home.ui.follow.UserSquareActivity;
import com.zaldeto.home.ui.hot.HotDynamiFragment;
import com.zaldeto.home.ui.hot.HotDynamicActivity;
import com.zaldeto.home.ui.rank.HotArtActivity;
import com.zaldeto.home.ui.rank.HotTopicActivity;
import com.zaldeto.home.ui.recognition.AiRecognitionActivity;
import com.zaldeto.home.ui.search.SearchResultActivity;
import com.zaldeto.home.ui.usermain.UserDynamicActivity;
import com.zaldeto.home.ui.usermain.UserInfoActivity;
import com.zaldeto.home.viewmodel.TopicRankModel;
import com.zaldeto.home.viewmodel.TopicRankModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldeto.home.viewmodel.UserCenterViewModel;
import com.zaldeto.home.viewmodel.UserCenterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldeto.model.repository.XhjRepository;
import com.zaldeto.operation.ui.invite.InviteActivity;
import com.zaldeto.operation.ui.invite.InviteActivity_MembersInjector;
import com.zaldeto.operation.viewmodel.UserOperationViewModel;
import com.zaldeto.operation.viewmodel.UserOperationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldeto.repository.RepositoryModule;
import com.zaldeto.repository.RepositoryModule_XhjRepositoryFactory;
import com.zaldeto.task.viewmodel.TaskBrowseViewModel;
import com.zaldeto.task.viewmodel.TaskBrowseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldeto.task.viewmodel.TaskHomeViewModel;
import com.zaldeto.task.viewmodel.TaskHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldeto.usercenter.ui.AboutActivity;
import com.zaldeto.usercenter.ui.IntroductionActivity;
import com.zaldeto.usercenter.ui.PhoneLoginActivity;
import com.zaldeto.usercenter.ui.ProfileSettingActivity;
import com.zaldeto.usercenter.ui.SIMLoginActivity;
import com.zaldeto.usercenter.ui.SelectLikeActivity;
import com.zaldeto.usercenter.ui.UpdateLikeActivity;
import com.zaldeto.usercenter.ui.creation.CreationCenterActivity;
import com.zaldeto.usercenter.ui.creation.EarningsDataActivity;
import com.zaldeto.usercenter.ui.message.InviteMsgActivity;
import com.zaldeto.usercenter.ui.message.MessageActivity;
import com.zaldeto.usercenter.ui.message.SystemMsgActivity;
import com.zaldeto.usercenter.ui.recommend.RecommendEarningsActivity;
import com.zaldeto.usercenter.ui.recommend.RecommendInviteActivity;
import com.zaldeto.usercenter.ui.setting.ChangePhoneCodeActivity;
import com.zaldeto.usercenter.ui.setting.InviteWriteCodeActivity;
import com.zaldeto.usercenter.ui.wallet.IntegralMainActivity;
import com.zaldeto.usercenter.ui.wallet.WalletInfoActivity;
import com.zaldeto.usercenter.ui.wallet.WalletMainActivity;
import com.zaldeto.usercenter.ui.wallet.WithoutDetailActivity;
import com.zaldeto.usercenter.viewmodel.LoginViewModel;
import com.zaldeto.usercenter.viewmodel.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldeto.usercenter.viewmodel.UserHobbyViewModel;
import com.zaldeto.usercenter.viewmodel.UserHobbyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldeto.usercenter.viewmodel.WalletMainViewModel;
import com.zaldeto.usercenter.viewmodel.WalletMainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldeto.zhihu.ui.answer.AnswerDetailActivity;
import com.zaldeto.zhihu.ui.answer.PublishAnswerActivity;
import com.zaldeto.zhihu.ui.article.ArticleDetailActivity;
import com.zaldeto.zhihu.ui.article.PublishArticleActivity;
import com.zaldeto.zhihu.ui.draft.DraftActivity;
import com.zaldeto.zhihu.ui.draft.DraftViewModel;
import com.zaldeto.zhihu.ui.draft.DraftViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldeto.zhihu.ui.dynamic.DynamicDetailActivity;
import com.zaldeto.zhihu.ui.dynamic.PublishDynamicActivity;
import com.zaldeto.zhihu.ui.invite.InviteUserActivity;
import com.zaldeto.zhihu.ui.invite.SearchInviteActivity;
import com.zaldeto.zhihu.ui.topic.PublishTopicActivity;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Unchecked and raw-type warnings are silenced because switching providers cast their results to
 * T, and the view-model map stores typed providers under the raw Provider type.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerXhjApp_HiltComponents_SingletonC extends XhjApp_HiltComponents.SingletonC {
  // Self-reference handed to every nested builder and component so they can reach the shared
  // providers and modules. The nested classes repeat the pattern with their own self-references,
  // such as activityRetainedCImpl and activityCImpl.
  private final DaggerXhjApp_HiltComponents_SingletonC singletonC = this;

  // Creates the database on the first get and returns that same instance afterwards, because
  // initialize wraps it in DoubleCheck. Fragments, activities, the draft view model and the
  // repository all read from it.
  private Provider<XhjDatabase> provideXhjDatabaseProvider;

  // Holds the single repository for this component. It is built from the database provider's
  // instance, so the repository and direct database users share one database object.
  private Provider<XhjRepository> xhjRepositoryProvider;

  // Kept so that xhjDatabase can call the module's provider method. Builder.build supplies a
  // default instance when none was given, so this is non-null whenever the constructor runs.
  private final DbModule dbModule;

  // Source of the Application object, which is passed both to the database and to the
  // activity-level view-model factory.
  private final ApplicationContextModule applicationContextModule;

  // Private, so instances come only from Builder.build, which ensures both modules are non-null
  // before this runs.
  private DaggerXhjApp_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam,
      DbModule dbModuleParam) {
    this.dbModule = dbModuleParam;
    this.applicationContextModule = applicationContextModuleParam;
    // The fields are assigned before initialize runs. Once the providers exist, any later get
    // through them finds dbModule and applicationContextModule already set.
    initialize(applicationContextModuleParam, dbModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Reached only through SwitchingProvider id 0, which sits behind DoubleCheck, so it runs once
  // per component. It asks the module for a database, passing the Application taken from
  // applicationContextModule.
  private XhjDatabase xhjDatabase() {
    return DbModule_ProvideXhjDatabaseFactory.provideXhjDatabase(dbModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  // Reads the database through the cached provider rather than calling xhjDatabase directly. That
  // way the repository gets the same database instance as every other consumer instead of opening
  // a second one.
  private XhjRepository xhjRepository() {
    return RepositoryModule_XhjRepositoryFactory.xhjRepository(provideXhjDatabaseProvider.get());
  }

  // Both providers are lazy: this method creates only the switching providers with ids 0 and 1,
  // matching the cases in SwitchingProvider.get. DoubleCheck caches the first result. For example,
  // the first provideXhjDatabaseProvider.get() calls xhjDatabase(), and every later get returns
  // that stored object.
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam,
      final DbModule dbModuleParam) {
    this.provideXhjDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<XhjDatabase>(singletonC, 0));
    // Id 1 resolves through xhjRepository(), which pulls id 0 in turn. The first repository
    // request therefore also creates the database if nothing has requested it yet.
    this.xhjRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<XhjRepository>(singletonC, 1));
  }

  // No fields of the application object are set here; the body is empty and only fulfils the
  // SingletonC contract.
  @Override
  public void injectXhjApp(XhjApp xhjApp) {
  }

  // Returns a fresh retained-component builder on each call. Every retained component built from
  // it keeps a reference to this root.
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  // Services get a new builder per call. The service component it builds keeps only the root
  // reference.
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  // Collects modules before construction. The application context module is mandatory. The
  // database module may be left out, in which case build creates one with its no-argument
  // constructor.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private DbModule dbModule;

    private Builder() {
    }

    /**
     * Null is rejected at once, so a null module fails at this setter rather than later inside
     * build.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Optional. A module given here replaces the default DbModule that build would otherwise
     * create.
     */
    public Builder dbModule(DbModule dbModule) {
      this.dbModule = Preconditions.checkNotNull(dbModule);
      return this;
    }

    /**
     * The argument is null-checked and then dropped. The repository is created through a static
     * factory call that takes only the database, so no module instance is needed to build it.
     */
    @Deprecated
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Order matters here. The required-module check runs first, so a missing application context
     * module fails before any default is filled in or any component is created.
     */
    public XhjApp_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Default for an omitted database module. With it, a builder given only
      // applicationContextModule still yields a working component.
      if (dbModule == null) {
        this.dbModule = new DbModule();
      }
      // Both arguments are non-null at this point: the first passed the requirement check and the
      // second was either set through its setter or defaulted above.
      return new DaggerXhjApp_HiltComponents_SingletonC(applicationContextModule, dbModule);
    }
  }

  // Maps an integer id to one of the root's private creation methods, so one class can act as the
  // provider for several types. The ids used in initialize must match the cases in get.
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerXhjApp_HiltComponents_SingletonC singletonC;

    /**
     * 0 selects the database and 1 the repository. Any other value reaches the default branch.
     */
    private final int id;

    SwitchingProvider(DaggerXhjApp_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.zaldeto.db.XhjDatabase 
        return (T) singletonC.xhjDatabase();

        case 1: // com.zaldeto.model.repository.XhjRepository 
        return (T) singletonC.xhjRepository();

        // An id with no matching case fails loudly, reporting the id, instead of returning null to
        // the caller.
        default: throw new AssertionError(id);
      }
    }
  }

  // Retained components need no seed object, so this builder takes only the root reference and has
  // no setter.
  private static final class ActivityRetainedCBuilder implements XhjApp_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerXhjApp_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerXhjApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public XhjApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  private static final class ServiceCBuilder implements XhjApp_HiltComponents.ServiceC.Builder {
    private final DaggerXhjApp_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerXhjApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    /**
     * Stores the service for build. A null argument is rejected here instead of at build time.
     */
    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public XhjApp_HiltComponents.ServiceC build() {
      // build needs a service set first. Without one, checkBuilderRequirement fails instead of
      // creating a component around a null service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  // Builds components for a view inside a fragment. It carries all four ancestors so the built
  // component can reach the fragment, activity, retained and root scopes.
  private static final class ViewWithFragmentCBuilder implements XhjApp_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerXhjApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerXhjApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public XhjApp_HiltComponents.ViewWithFragmentC build() {
      // view(View) must have been called first, otherwise build fails before any component is
      // made.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Created by ActivityCImpl.fragmentComponentBuilder with that activity's own references, so
  // every fragment component shares its activity's parents.
  private static final class FragmentCBuilder implements XhjApp_HiltComponents.FragmentC.Builder {
    private final DaggerXhjApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerXhjApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public XhjApp_HiltComponents.FragmentC build() {
      // fragment(Fragment) must have been called first. The component constructor receives the
      // fragment but keeps only the ancestor references.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Like the fragment-view builder, but without a fragment ancestor. Its components have the
  // activity as their nearest parent.
  private static final class ViewCBuilder implements XhjApp_HiltComponents.ViewC.Builder {
    private final DaggerXhjApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerXhjApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public XhjApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Needs a SavedStateHandle before build. The resulting view-model component hangs off the
  // retained component rather than an activity, so view models built through it hold no
  // activity-level references.
  private static final class ViewModelCBuilder implements XhjApp_HiltComponents.ViewModelC.Builder {
    private final DaggerXhjApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerXhjApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public XhjApp_HiltComponents.ViewModelC build() {
      // Fails if savedStateHandle(SavedStateHandle) was never called, so every view-model
      // component is created with a handle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  // Activity components are created per activity from the retained component's builder. All
  // activity components built from one retained component share it as their parent.
  private static final class ActivityCBuilder implements XhjApp_HiltComponents.ActivityC.Builder {
    private final DaggerXhjApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerXhjApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public XhjApp_HiltComponents.ActivityC build() {
      // Requires activity(Activity) to have been called. As with fragments, the component keeps
      // only its ancestors, not the activity itself.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  // Holds only ancestor references and declares no injection methods, so building one creates no
  // objects beyond itself.
  private static final class ViewWithFragmentCImpl extends XhjApp_HiltComponents.ViewWithFragmentC {
    private final DaggerXhjApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerXhjApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Fragment-level component. It injects the shared database into the two fragments that take it
  // and hands view-model factory work to its activity component.
  private static final class FragmentCImpl extends XhjApp_HiltComponents.FragmentC {
    private final DaggerXhjApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerXhjApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity so that a fragment and its activity see the same view-model keys.
     * Each call still builds a new factory object there.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this fragment component along, so views created under a fragment keep the full chain
     * of ancestors.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Routes to the private helper, which sets the fragment's database field through its members
     * injector.
     */
    @Override
    public void injectHomePageFragment(HomePageFragment homePageFragment) {
      injectHomePageFragment2(homePageFragment);
    }

    /**
     * HotDynamiFragment receives nothing from this component; the call leaves it untouched.
     */
    @Override
    public void injectHotDynamiFragment(HotDynamiFragment hotDynamiFragment) {
    }

    @Override
    public void injectDiscoveryFragment(DiscoveryFragment discoveryFragment) {
      injectDiscoveryFragment2(discoveryFragment);
    }

    /**
     * Returns the instance so the call can be chained. The database passed in is the
     * DoubleCheck-cached singleton, so the first fragment injected may be what triggers database
     * creation.
     */
    private HomePageFragment injectHomePageFragment2(HomePageFragment instance) {
      HomePageFragment_MembersInjector.injectMXhjDatabase(instance, singletonC.provideXhjDatabaseProvider.get());
      return instance;
    }

    /**
     * Same pattern as the home page helper. Both fragments end up holding the very same database
     * object.
     */
    private DiscoveryFragment injectDiscoveryFragment2(DiscoveryFragment instance) {
      DiscoveryFragment_MembersInjector.injectMXhjDatabase(instance, singletonC.provideXhjDatabaseProvider.get());
      return instance;
    }
  }

  // View component with activity, retained and root ancestors. The view argument is not stored,
  // and no injection methods are declared here.
  private static final class ViewCImpl extends XhjApp_HiltComponents.ViewC {
    private final DaggerXhjApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerXhjApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Per-activity component. It supplies the view-model factory pieces and child builders for
  // fragments and views, and injects the database into MainActivity and InviteActivity. Every
  // other inject method in this class leaves its activity untouched.
  private static final class ActivityCImpl extends XhjApp_HiltComponents.ActivityC {
    private final DaggerXhjApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerXhjApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Combines three inputs into the library's internal factory factory: the Application from
      // the root's context module, the key set from getViewModelKeys, and a new ViewModelCBuilder
      // bound to this activity's retained component. A view model requested through it is
      // therefore built by a view-model component whose parent is the retained component, not this
      // activity.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Thirteen keys, one per view model in ViewModelCImpl. A new immutable set is built on each
      // call. Keep this list in step with the keys of getHiltViewModelMap, which names the same
      // thirteen classes.
      return ImmutableSet.<String>of(CommonFollowViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DraftViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PageBroswerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SpreeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TaskBrowseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TaskHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TopicListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TopicRankModel_HiltModules_KeyModule_ProvideFactory.provide(), UserCenterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserHobbyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserOperationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WalletMainViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Also bound to the retained component. Each call returns an unbuilt builder that still
      // needs a SavedStateHandle.
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Hands its own references to the fragment builder, so fragments created under this activity
      // point back at this exact activity component.
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views built here get this activity and its retained parent as ancestors, but no fragment.
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * SplashActivity takes nothing from this component, so the body is empty. The same holds for
     * each other empty inject method in this class.
     */
    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    /**
     * One of only two activities here whose injection does work; the helper below sets the
     * database field.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectInviteWriteCodeActivity(InviteWriteCodeActivity inviteWriteCodeActivity) {
    }

    @Override
    public void injectPublishDynamicActivity(PublishDynamicActivity publishDynamicActivity) {
    }

    @Override
    public void injectPublishTopicActivity(PublishTopicActivity publishTopicActivity) {
    }

    @Override
    public void injectInviteUserActivity(InviteUserActivity inviteUserActivity) {
    }

    @Override
    public void injectInviteActivity(InviteActivity inviteActivity) {
      injectInviteActivity2(inviteActivity);
    }

    @Override
    public void injectUpdateLikeActivity(UpdateLikeActivity updateLikeActivity) {
    }

    @Override
    public void injectSelectLikeActivity(SelectLikeActivity selectLikeActivity) {
    }

    @Override
    public void injectDraftActivity(DraftActivity draftActivity) {
    }

    @Override
    public void injectMessageActivity(MessageActivity messageActivity) {
    }

    @Override
    public void injectSystemMsgActivity(SystemMsgActivity systemMsgActivity) {
    }

    @Override
    public void injectRecommendInviteActivity(RecommendInviteActivity recommendInviteActivity) {
    }

    @Override
    public void injectSearchInviteActivity(SearchInviteActivity searchInviteActivity) {
    }

    @Override
    public void injectDynamicDetailActivity(DynamicDetailActivity dynamicDetailActivity) {
    }

    @Override
    public void injectCreationCenterActivity(CreationCenterActivity creationCenterActivity) {
    }

    @Override
    public void injectRecommendEarningsActivity(RecommendEarningsActivity recommendEarningsActivity) {
    }

    @Override
    public void injectEarningsDataActivity(EarningsDataActivity earningsDataActivity) {
    }

    @Override
    public void injectMyFansActivity(MyFansActivity myFansActivity) {
    }

    @Override
    public void injectMyCollectActivity(MyCollectActivity myCollectActivity) {
    }

    @Override
    public void injectSearchResultActivity(SearchResultActivity searchResultActivity) {
    }

    @Override
    public void injectWithoutDetailActivity(WithoutDetailActivity withoutDetailActivity) {
    }

    @Override
    public void injectInviteMsgActivity(InviteMsgActivity inviteMsgActivity) {
    }

    @Override
    public void injectIntegralMainActivity(IntegralMainActivity integralMainActivity) {
    }

    @Override
    public void injectWalletInfoActivity(WalletInfoActivity walletInfoActivity) {
    }

    @Override
    public void injectWalletMainActivity(WalletMainActivity walletMainActivity) {
    }

    @Override
    public void injectUserDynamicActivity(UserDynamicActivity userDynamicActivity) {
    }

    @Override
    public void injectPublishArticleActivity(PublishArticleActivity publishArticleActivity) {
    }

    @Override
    public void injectArticleDetailActivity(ArticleDetailActivity articleDetailActivity) {
    }

    @Override
    public void injectPublishAnswerActivity(PublishAnswerActivity publishAnswerActivity) {
    }

    @Override
    public void injectAnswerDetailActivity(AnswerDetailActivity answerDetailActivity) {
    }

    @Override
    public void injectHotTopicActivity(HotTopicActivity hotTopicActivity) {
    }

    @Override
    public void injectHotArtActivity(HotArtActivity hotArtActivity) {
    }

    @Override
    public void injectHotDynamicActivity(HotDynamicActivity hotDynamicActivity) {
    }

    @Override
    public void injectUserInfoActivity(UserInfoActivity userInfoActivity) {
    }

    @Override
    public void injectSIMLoginActivity(SIMLoginActivity sIMLoginActivity) {
    }

    @Override
    public void injectPhoneLoginActivity(PhoneLoginActivity phoneLoginActivity) {
    }

    @Override
    public void injectIntroductionActivity(IntroductionActivity introductionActivity) {
    }

    @Override
    public void injectChangePhoneCodeActivity(ChangePhoneCodeActivity changePhoneCodeActivity) {
    }

    @Override
    public void injectAiRecognitionActivity(AiRecognitionActivity aiRecognitionActivity) {
    }

    @Override
    public void injectUserSquareActivity(UserSquareActivity userSquareActivity) {
    }

    @Override
    public void injectMyAttentionActivity(MyAttentionActivity myAttentionActivity) {
    }

    @Override
    public void injectAboutActivity(AboutActivity aboutActivity) {
    }

    @Override
    public void injectProfileSettingActivity(ProfileSettingActivity profileSettingActivity) {
    }

    /**
     * Writes the shared database into MainActivity's field. Calling it again on the same activity
     * just sets the same instance, because the provider caches it.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectMXhjDatabase(instance, singletonC.provideXhjDatabaseProvider.get());
      return instance;
    }

    /**
     * Same pattern as MainActivity. Both activities receive the database object that fragments and
     * the repository also use.
     */
    private InviteActivity injectInviteActivity2(InviteActivity instance) {
      InviteActivity_MembersInjector.injectMXhjDatabase(instance, singletonC.provideXhjDatabaseProvider.get());
      return instance;
    }
  }

  // Creates view models on demand. It keeps one switching provider per view-model class, with ids
  // 0 to 12, and publishes them in a map keyed by fully qualified class name. None of these
  // providers cache, so each get builds a new view model; only the database and repository they
  // receive are shared.
  private static final class ViewModelCImpl extends XhjApp_HiltComponents.ViewModelC {
    private final DaggerXhjApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Like the twelve provider fields below it, this is filled in initialize and read only by
     * getHiltViewModelMap.
     */
    private Provider<CommonFollowViewModel> commonFollowViewModelProvider;

    private Provider<DraftViewModel> draftViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<PageBroswerViewModel> pageBroswerViewModelProvider;

    private Provider<SpreeViewModel> spreeViewModelProvider;

    private Provider<TaskBrowseViewModel> taskBrowseViewModelProvider;

    private Provider<TaskHomeViewModel> taskHomeViewModelProvider;

    private Provider<TopicListViewModel> topicListViewModelProvider;

    private Provider<TopicRankModel> topicRankModelProvider;

    private Provider<UserCenterViewModel> userCenterViewModelProvider;

    private Provider<UserHobbyViewModel> userHobbyViewModelProvider;

    private Provider<UserOperationViewModel> userOperationViewModelProvider;

    private Provider<WalletMainViewModel> walletMainViewModelProvider;

    private ViewModelCImpl(DaggerXhjApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // The handle is passed through to initialize, so all provider fields are set before the
      // component is returned to its builder.
      initialize(savedStateHandleParam);

    }

    /**
     * The draft view model takes the database directly, while the three methods below take the
     * repository. All four read through the root's cached providers.
     */
    private DraftViewModel draftViewModel() {
      return new DraftViewModel(singletonC.provideXhjDatabaseProvider.get());
    }

    /**
     * Uses the shared repository, so the login, user-centre and hobby view models built from one
     * root work against a single repository object.
     */
    private LoginViewModel loginViewModel() {
      return new LoginViewModel(singletonC.xhjRepositoryProvider.get());
    }

    private UserCenterViewModel userCenterViewModel() {
      return new UserCenterViewModel(singletonC.xhjRepositoryProvider.get());
    }

    private UserHobbyViewModel userHobbyViewModel() {
      return new UserHobbyViewModel(singletonC.xhjRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // The ids follow the alphabetical order of the simple class names and must match the cases
      // in SwitchingProvider.get. For example, id 2 here is read back as case 2, which calls
      // loginViewModel().
      this.commonFollowViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.draftViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.pageBroswerViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.spreeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.taskBrowseViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.taskHomeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.topicListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.topicRankModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.userCenterViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.userHobbyViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.userOperationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.walletMainViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
    }

    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Builds a new immutable map on each call, sized for its 13 entries. The raw Provider casts
      // let Provider<LoginViewModel> and the others sit under Provider<ViewModel>. Tracing one
      // lookup: the key com.zaldeto.usercenter.viewmodel.LoginViewModel yields
      // loginViewModelProvider; its get hits case 2 and returns a new LoginViewModel holding the
      // shared repository. Guava's builder rejects duplicate keys when build runs, so two entries
      // with the same class name would throw.
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(13).put("com.zaldeto.core.common.CommonFollowViewModel", ((Provider) commonFollowViewModelProvider)).put("com.zaldeto.zhihu.ui.draft.DraftViewModel", ((Provider) draftViewModelProvider)).put("com.zaldeto.usercenter.viewmodel.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.zaldeto.core.apm.PageBroswerViewModel", ((Provider) pageBroswerViewModelProvider)).put("com.zaldeto.core.common.SpreeViewModel", ((Provider) spreeViewModelProvider)).put("com.zaldeto.task.viewmodel.TaskBrowseViewModel", ((Provider) taskBrowseViewModelProvider)).put("com.zaldeto.task.viewmodel.TaskHomeViewModel", ((Provider) taskHomeViewModelProvider)).put("com.zaldeto.core.common.TopicListViewModel", ((Provider) topicListViewModelProvider)).put("com.zaldeto.home.viewmodel.TopicRankModel", ((Provider) topicRankModelProvider)).put("com.zaldeto.home.viewmodel.UserCenterViewModel", ((Provider) userCenterViewModelProvider)).put("com.zaldeto.usercenter.viewmodel.UserHobbyViewModel", ((Provider) userHobbyViewModelProvider)).put("com.zaldeto.operation.viewmodel.UserOperationViewModel", ((Provider) userOperationViewModelProvider)).put("com.zaldeto.usercenter.viewmodel.WalletMainViewModel", ((Provider) walletMainViewModelProvider)).build();
    }

    /**
     * Same id dispatch as the root's SwitchingProvider, but it also carries view-model-scope
     * references, so its cases can call this component's private factory methods.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerXhjApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerXhjApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases without constructor arguments create the view model directly. Cases 1, 2, 9 and 10
        // go through factory methods that fetch the database or the repository.
        switch (id) {
          case 0: // com.zaldeto.core.common.CommonFollowViewModel 
          return (T) new CommonFollowViewModel();

          case 1: // com.zaldeto.zhihu.ui.draft.DraftViewModel 
          return (T) viewModelCImpl.draftViewModel();

          case 2: // com.zaldeto.usercenter.viewmodel.LoginViewModel 
          return (T) viewModelCImpl.loginViewModel();

          case 3: // com.zaldeto.core.apm.PageBroswerViewModel 
          return (T) new PageBroswerViewModel();

          case 4: // com.zaldeto.core.common.SpreeViewModel 
          return (T) new SpreeViewModel();

          case 5: // com.zaldeto.task.viewmodel.TaskBrowseViewModel 
          return (T) new TaskBrowseViewModel();

          case 6: // com.zaldeto.task.viewmodel.TaskHomeViewModel 
          return (T) new TaskHomeViewModel();

          case 7: // com.zaldeto.core.common.TopicListViewModel 
          return (T) new TopicListViewModel();

          case 8: // com.zaldeto.home.viewmodel.TopicRankModel 
          return (T) new TopicRankModel();

          case 9: // com.zaldeto.home.viewmodel.UserCenterViewModel 
          return (T) viewModelCImpl.userCenterViewModel();

          case 10: // com.zaldeto.usercenter.viewmodel.UserHobbyViewModel 
          return (T) viewModelCImpl.userHobbyViewModel();

          case 11: // com.zaldeto.operation.viewmodel.UserOperationViewModel 
          return (T) new UserOperationViewModel();

          case 12: // com.zaldeto.usercenter.viewmodel.WalletMainViewModel 
          return (T) new WalletMainViewModel();

          // Reached only if an id outside 0 to 12 were assigned in initialize. It fails with that
          // id rather than returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Parent of the activity and view-model components. It owns one lifecycle object and hands out
  // activity builders that point back at it.
  private static final class ActivityRetainedCImpl extends XhjApp_HiltComponents.ActivityRetainedC {
    private final DaggerXhjApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Typed as Object and cast in getActivityRetainedLifecycle. DoubleCheck makes it a single
     * lifecycle instance per retained component.
     */
    private Provider<Object> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerXhjApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Created here but resolved lazily, so the lifecycle object is only made the first time it
      // is requested.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Every call on the same retained component returns the identical lifecycle object, because
      // the provider above caches it.
      return ((ActivityRetainedLifecycle) lifecycleProvider.get());
    }

    /**
     * Only id 0 exists; it produces the lifecycle through the library's factory.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerXhjApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerXhjApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Creates a new lifecycle object. The DoubleCheck wrapper around this provider ensures
          // it is called once per retained component.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Holds only the root reference. The service passed in is not kept, and no injection methods are
  // declared here.
  private static final class ServiceCImpl extends XhjApp_HiltComponents.ServiceC {
    private final DaggerXhjApp_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerXhjApp_HiltComponents_SingletonC singletonC, Service serviceParam) {
      this.singletonC = singletonC;


    }
  }
}
