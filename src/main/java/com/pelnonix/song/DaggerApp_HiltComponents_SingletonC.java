/*
 * Builds the app-wide dependency graph for a Hilt-based Android app and hands out child components
 * for retained activity scopes, activities, fragments, views, view models and services. A Builder
 * supplies the ApplicationContextModule. The constructor then sets up each app-level binding as a
 * lazy Provider; all but the six repository implementations are wrapped in DoubleCheck, so each
 * object is created once, on its first get(). Each nested SwitchingProvider maps an integer id to
 * a private factory method, and that method pulls its own dependencies through other providers. As
 * a result, the network stack (Moshi, interceptor, logger, OkHttpClient, Retrofit, the API
 * interfaces) is built only when a repository or view model first asks for it. Child components
 * keep references to their parents and read this class's provider fields to reach shared
 * singletons.
 */
package com.pelnonix.song;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.squareup.moshi.Moshi;
import com.pelnonix.song.di.DataModule;
import com.pelnonix.song.di.DataModule_ProvideJsonParseHelperFactory;
import com.pelnonix.song.di.DataModule_ProvideSharedPrefServiceFactory;
import com.pelnonix.song.di.HiltWrapper_ShareViewModelModule;
import com.pelnonix.song.di.ShareViewModelModule;
import com.pelnonix.song.di.ShareViewModelModule_ProvideShareViewModelFactory;
import com.pelnonix.song.di.ViewModelModule_ProvideChallengeViewModelFactory;
import com.pelnonix.song.di.ViewModelModule_ProvideGoodsViewModelFactory;
import com.pelnonix.song.di.ViewModelModule_ProvideHomeViewModelFactory;
import com.pelnonix.song.di.ViewModelModule_ProvideTaskViewModelFactory;
import com.pelnonix.song.di.ViewModelModule_ProvideUserViewModelFactory;
import com.pelnonix.song.di.ViewModelModule_ProvideWalletViewModelFactory;
import com.pelnonix.song.di.WebModule;
import com.pelnonix.song.di.WebModule_ProvideChallengeApiFactory;
import com.pelnonix.song.di.WebModule_ProvideGoodsApiFactory;
import com.pelnonix.song.di.WebModule_ProvideHeadInterceptorFactory;
import com.pelnonix.song.di.WebModule_ProvideHomeApiFactory;
import com.pelnonix.song.di.WebModule_ProvideMoshiConverterFactoryFactory;
import com.pelnonix.song.di.WebModule_ProvideMoshiFactory;
import com.pelnonix.song.di.WebModule_ProvideOkHttpClientFactory;
import com.pelnonix.song.di.WebModule_ProvidePickerViewHelperFactory;
import com.pelnonix.song.di.WebModule_ProvideRetrofitFactory;
import com.pelnonix.song.di.WebModule_ProvideTaskApiFactory;
import com.pelnonix.song.di.WebModule_ProvideUserApiFactory;
import com.pelnonix.song.di.WebModule_ProvideWalletApiFactory;
import com.pelnonix.song.di.WebModule_ProvideWebLoggerFactory;
import com.pelnonix.song.repository.ChallengeRepository;
import com.pelnonix.song.repository.ChallengeRepositoryImpl;
import com.pelnonix.song.repository.GoodsRepository;
import com.pelnonix.song.repository.GoodsRepositoryImpl;
import com.pelnonix.song.repository.HomeRepository;
import com.pelnonix.song.repository.HomeRepositoryImpl;
import com.pelnonix.song.repository.TaskRepository;
import com.pelnonix.song.repository.TaskRepositoryImpl;
import com.pelnonix.song.repository.UserRepository;
import com.pelnonix.song.repository.UserRepositoryImpl;
import com.pelnonix.song.repository.WalletRepository;
import com.pelnonix.song.repository.WalletRepositoryImpl;
import com.pelnonix.song.service.JsonParseHelper;
import com.pelnonix.song.service.SharedPrefService;
import com.pelnonix.song.ui.address.AddressEditActivity;
import com.pelnonix.song.ui.address.AddressEditActivity_MembersInjector;
import com.pelnonix.song.ui.base.BaseFeatureActivity;
import com.pelnonix.song.ui.base.BaseFeatureActivity_MembersInjector;
import com.pelnonix.song.ui.base.BaseFeatureFragment;
import com.pelnonix.song.ui.base.BaseFeatureFragment_MembersInjector;
import com.pelnonix.song.ui.base.BaseJsonFeatureActivity;
import com.pelnonix.song.ui.base.BaseJsonFeatureActivity_MembersInjector;
import com.pelnonix.song.util.picker.PickerViewHelper;
import com.pelnonix.song.viewmodel.ChallengeViewModel;
import com.pelnonix.song.viewmodel.ChallengeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelnonix.song.viewmodel.GoodsViewModel;
import com.pelnonix.song.viewmodel.GoodsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelnonix.song.viewmodel.HomeViewModel;
import com.pelnonix.song.viewmodel.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelnonix.song.viewmodel.ShareViewModel;
import com.pelnonix.song.viewmodel.ShareViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelnonix.song.viewmodel.TaskViewModel;
import com.pelnonix.song.viewmodel.TaskViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelnonix.song.viewmodel.UserViewModel;
import com.pelnonix.song.viewmodel.UserViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelnonix.song.viewmodel.WalletViewModel;
import com.pelnonix.song.viewmodel.WalletViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelnonix.song.web.api.ChallengeApi;
import com.pelnonix.song.web.api.GoodsApi;
import com.pelnonix.song.web.api.HomeApi;
import com.pelnonix.song.web.api.TaskApi;
import com.pelnonix.song.web.api.UserApi;
import com.pelnonix.song.web.api.WalletApi;
import com.pelnonix.song.web.interceptor.HeadInterceptor;
import com.pelnonix.song.web.interceptor.WebLogger;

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
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * The raw Provider casts in initialize and getHiltViewModelMap, and the (T) casts in each
 * SwitchingProvider, would otherwise raise warnings. Those casts are correct only while each
 * provider id is paired with the matching type argument where the provider is created.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
    // Stored so factory methods can ask it for the Context, and ActivityCImpl for the Application,
    // at the moment they run. It is the only module instance this component keeps; the other
    // modules are reached only through static factory methods.
    private final ApplicationContextModule applicationContextModule;

    // Self reference handed to every SwitchingProvider and child builder, so they can call this
    // component's private factory methods and read its provider fields.
    private final DaggerApp_HiltComponents_SingletonC singletonC = this;

    // Every provider field below is assigned in initialize, during construction. Nothing calls
    // get() before the constructor returns, so none is read while still null.
    private Provider<WebLogger> provideWebLoggerProvider;

    private Provider<JsonParseHelper> provideJsonParseHelperProvider;

    private Provider<Moshi> provideMoshiProvider;

    private Provider<MoshiConverterFactory> provideMoshiConverterFactoryProvider;

    // The six *RepositoryImpl providers cache nothing themselves. In this class each one is read
    // only once, in initialize, where the matching bind*Repository provider wraps it and does the
    // caching.
    private Provider<GoodsRepositoryImpl> goodsRepositoryImplProvider;

    private Provider<GoodsApi> provideGoodsApiProvider;

    // Interface-typed, cached view of the GoodsRepositoryImpl binding. The view models ask for
    // this provider, so they all share one repository object.
    private Provider<GoodsRepository> bindGoodsRepositoryProvider;

    private Provider<HomeRepositoryImpl> homeRepositoryImplProvider;

    private Provider<HomeApi> provideHomeApiProvider;

    private Provider<UserApi> provideUserApiProvider;

    private Provider<HomeRepository> bindHomeRepositoryProvider;

    // Held at singleton scope, so the same ShareViewModel object goes to every activity and
    // fragment injector and also appears in each view-model map.
    private Provider<ShareViewModel> provideShareViewModelProvider;

    private Provider<PickerViewHelper> providePickerViewHelperProvider;

    private Provider<TaskRepositoryImpl> taskRepositoryImplProvider;

    private Provider<TaskApi> provideTaskApiProvider;

    private Provider<TaskRepository> bindTaskRepositoryProvider;

    private Provider<UserRepositoryImpl> userRepositoryImplProvider;

    private Provider<UserRepository> bindUserRepositoryProvider;

    private Provider<HeadInterceptor> provideHeadInterceptorProvider;

    // Built once and shared by Retrofit, so every API interface goes through the same client,
    // interceptor and logger.
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<WalletRepositoryImpl> walletRepositoryImplProvider;

    private Provider<WalletRepository> bindWalletRepositoryProvider;

    private Provider<WalletApi> provideWalletApiProvider;

    private Provider<ChallengeRepositoryImpl> challengeRepositoryImplProvider;

    private Provider<ChallengeRepository> bindChallengeRepositoryProvider;

    private Provider<ChallengeApi> provideChallengeApiProvider;

    // Read by ShareViewModel, HeadInterceptor, each feature view model and the activity and
    // fragment injectors. Whichever of these runs first creates the single SharedPrefService; the
    // rest reuse it.
    private Provider<SharedPrefService> provideSharedPrefServiceProvider;

    // The module is stored before initialize runs. initialize only creates provider objects, so
    // nothing is built and no Context is touched until some provider's get() is called.
    private DaggerApp_HiltComponents_SingletonC(ApplicationContextModule applicationContextModuleParam) {
        this.applicationContextModule = applicationContextModuleParam;
        initialize(applicationContextModuleParam);

    }

    // Callers must set applicationContextModule on the returned builder before build, or build
    // throws.
    public static Builder builder() {
        return new Builder();
    }

    // Reached through id 0 behind a DoubleCheck, so in practice it runs once. Because Moshi is an
    // argument, it forces the Moshi singleton (id 1) to exist first.
    private SharedPrefService sharedPrefService() {
        return DataModule_ProvideSharedPrefServiceFactory.provideSharedPrefService(
                ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideMoshiProvider.get());
    }

    // ShareViewModel needs SharedPrefService. The first request for it therefore also builds
    // SharedPrefService and Moshi if they do not exist yet.
    private ShareViewModel shareViewModel() {
        return ShareViewModelModule_ProvideShareViewModelFactory.provideShareViewModel(provideSharedPrefServiceProvider.get());
    }

    // Gets the same Context source and the same cached Moshi instance as SharedPrefService.
    private PickerViewHelper pickerViewHelper() {
        return WebModule_ProvidePickerViewHelperFactory.providePickerViewHelper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideMoshiProvider.get());
    }

    // Shares the singleton Moshi, so JSON handled here and through Retrofit's converter uses one
    // configured instance.
    private JsonParseHelper jsonParseHelper() {
        return DataModule_ProvideJsonParseHelperFactory.provideJsonParseHelper(provideMoshiProvider.get());
    }

    // Receives the same SharedPrefService instance that the activity and fragment injectors hand
    // out.
    private HeadInterceptor headInterceptor() {
        return WebModule_ProvideHeadInterceptorFactory.provideHeadInterceptor(provideSharedPrefServiceProvider.get());
    }

    // Needs only the application Context, so it can be built without touching Moshi or
    // SharedPrefService.
    private WebLogger webLogger() {
        return WebModule_ProvideWebLoggerFactory.provideWebLogger(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    // The first call builds HeadInterceptor (and through it SharedPrefService and Moshi) and then
    // WebLogger, in argument order. Both are cached, so later calls would reuse them.
    private OkHttpClient okHttpClient() {
        return WebModule_ProvideOkHttpClientFactory.provideOkHttpClient(provideHeadInterceptorProvider.get(), provideWebLoggerProvider.get());
    }

    // Wraps the singleton Moshi, so the converter and JsonParseHelper parse with the same
    // adapters.
    private MoshiConverterFactory moshiConverterFactory() {
        return WebModule_ProvideMoshiConverterFactoryFactory.provideMoshiConverterFactory(provideMoshiProvider.get());
    }

    // Single Retrofit shared by all six API factories. Creating it pulls in the OkHttpClient and
    // converter singletons.
    private Retrofit retrofit() {
        return WebModule_ProvideRetrofitFactory.provideRetrofit(provideOkHttpClientProvider.get(), provideMoshiConverterFactoryProvider.get());
    }

    // Each API factory takes the cached Retrofit, so API creation never builds a second client.
    private ChallengeApi challengeApi() {
        return WebModule_ProvideChallengeApiFactory.provideChallengeApi(provideRetrofitProvider.get());
    }

    // Constructed directly with its API rather than through a module method. It is called only via
    // the bind provider, so it runs once.
    private ChallengeRepositoryImpl challengeRepositoryImpl() {
        return new ChallengeRepositoryImpl(provideChallengeApiProvider.get());
    }

    private GoodsApi goodsApi() {
        return WebModule_ProvideGoodsApiFactory.provideGoodsApi(provideRetrofitProvider.get());
    }

    // Same pattern as the challenge repository: the one GoodsApi singleton is passed straight to
    // the constructor.
    private GoodsRepositoryImpl goodsRepositoryImpl() {
        return new GoodsRepositoryImpl(provideGoodsApiProvider.get());
    }

    private HomeApi homeApi() {
        return WebModule_ProvideHomeApiFactory.provideHomeApi(provideRetrofitProvider.get());
    }

    private UserApi userApi() {
        return WebModule_ProvideUserApiFactory.provideUserApi(provideRetrofitProvider.get());
    }

    // HomeRepositoryImpl takes three APIs, so creating it can trigger up to three API instances,
    // all built on the one Retrofit. The GoodsApi and UserApi it receives are the same objects the
    // goods, task and user repositories get.
    private HomeRepositoryImpl homeRepositoryImpl() {
        return new HomeRepositoryImpl(provideHomeApiProvider.get(), provideUserApiProvider.get(), provideGoodsApiProvider.get());
    }

    private TaskApi taskApi() {
        return WebModule_ProvideTaskApiFactory.provideTaskApi(provideRetrofitProvider.get());
    }

    // Takes both TaskApi and the shared UserApi, in that argument order.
    private TaskRepositoryImpl taskRepositoryImpl() {
        return new TaskRepositoryImpl(provideTaskApiProvider.get(), provideUserApiProvider.get());
    }

    // Shares UserApi with the home and task repositories.
    private UserRepositoryImpl userRepositoryImpl() {
        return new UserRepositoryImpl(provideUserApiProvider.get());
    }

    private WalletApi walletApi() {
        return WebModule_ProvideWalletApiFactory.provideWalletApi(provideRetrofitProvider.get());
    }

    // Built once via bindWalletRepositoryProvider, with the single WalletApi.
    private WalletRepositoryImpl walletRepositoryImpl() {
        return new WalletRepositoryImpl(provideWalletApiProvider.get());
    }

    // Ids are positions in SwitchingProvider.get, not creation order: id 1 is Moshi and id 0 is
    // SharedPrefService, yet Moshi's provider is set first. The order of these assignments is free
    // because SwitchingProvider resolves lazily at get(). What must hold is that each id matches
    // the type argument given here, since get() casts without checking. DoubleCheck keeps the
    // first result and returns it on later calls, which makes each wrapped binding a singleton.
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
        this.provideMoshiProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(singletonC, 1));
        this.provideSharedPrefServiceProvider = DoubleCheck.provider(new SwitchingProvider<SharedPrefService>(singletonC, 0));
        this.provideShareViewModelProvider = DoubleCheck.provider(new SwitchingProvider<ShareViewModel>(singletonC, 2));
        this.providePickerViewHelperProvider = DoubleCheck.provider(new SwitchingProvider<PickerViewHelper>(singletonC, 3));
        this.provideJsonParseHelperProvider = DoubleCheck.provider(new SwitchingProvider<JsonParseHelper>(singletonC, 4));
        this.provideHeadInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HeadInterceptor>(singletonC, 9));
        this.provideWebLoggerProvider = DoubleCheck.provider(new SwitchingProvider<WebLogger>(singletonC, 10));
        this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 8));
        this.provideMoshiConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<MoshiConverterFactory>(singletonC, 11));
        this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 7));
        // Worked chain for the first provideChallengeApiProvider.get(): id 6 runs challengeApi.
        // That needs Retrofit (id 7), which needs OkHttpClient (id 8), which needs HeadInterceptor
        // (id 9), SharedPrefService (id 0) and Moshi (id 1). Next come WebLogger (id 10) and
        // MoshiConverterFactory (id 11), which reuse the cached Moshi. A later goodsApi call
        // reuses the cached Retrofit and builds only GoodsApi (id 13).
        this.provideChallengeApiProvider = DoubleCheck.provider(new SwitchingProvider<ChallengeApi>(singletonC, 6));
        // Not wrapped itself. The next line wraps it in DoubleCheck under the interface type, and
        // that wrapper is where the one cached repository lives.
        this.challengeRepositoryImplProvider = new SwitchingProvider<>(singletonC, 5);
        // The raw cast lets the Provider<ChallengeRepositoryImpl> be stored in a
        // Provider<ChallengeRepository> field.
        this.bindChallengeRepositoryProvider = DoubleCheck.provider((Provider) challengeRepositoryImplProvider);
        this.provideGoodsApiProvider = DoubleCheck.provider(new SwitchingProvider<GoodsApi>(singletonC, 13));
        this.goodsRepositoryImplProvider = new SwitchingProvider<>(singletonC, 12);
        this.bindGoodsRepositoryProvider = DoubleCheck.provider((Provider) goodsRepositoryImplProvider);
        this.provideHomeApiProvider = DoubleCheck.provider(new SwitchingProvider<HomeApi>(singletonC, 15));
        this.provideUserApiProvider = DoubleCheck.provider(new SwitchingProvider<UserApi>(singletonC, 16));
        this.homeRepositoryImplProvider = new SwitchingProvider<>(singletonC, 14);
        this.bindHomeRepositoryProvider = DoubleCheck.provider((Provider) homeRepositoryImplProvider);
        this.provideTaskApiProvider = DoubleCheck.provider(new SwitchingProvider<TaskApi>(singletonC, 18));
        this.taskRepositoryImplProvider = new SwitchingProvider<>(singletonC, 17);
        this.bindTaskRepositoryProvider = DoubleCheck.provider((Provider) taskRepositoryImplProvider);
        // UserRepositoryImpl's only dependency, UserApi, was already set up two blocks earlier,
        // which is why no API provider line sits between these two.
        this.userRepositoryImplProvider = new SwitchingProvider<>(singletonC, 19);
        this.bindUserRepositoryProvider = DoubleCheck.provider((Provider) userRepositoryImplProvider);
        this.provideWalletApiProvider = DoubleCheck.provider(new SwitchingProvider<WalletApi>(singletonC, 21));
        this.walletRepositoryImplProvider = new SwitchingProvider<>(singletonC, 20);
        this.bindWalletRepositoryProvider = DoubleCheck.provider((Provider) walletRepositoryImplProvider);
    }

    // Has an empty body: no field of the App is set here.
    @Override
    public void injectApp(App app) {
    }

    // Each call returns a new builder. Each build of that builder gives a new
    // ActivityRetainedCImpl with its own lifecycle provider, while all of them share this
    // singleton component.
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedCBuilder(singletonC);
    }

    // Each call returns a new builder. ServiceCImpl offers no bindings of its own, so services
    // reach only what this component exposes.
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceCBuilder(singletonC);
    }

    // One class covers all 22 app-level bindings: the id picks which factory method get() runs. It
    // caches nothing, so every get() on an unwrapped instance builds a fresh object; caching comes
    // from the DoubleCheck wrappers in initialize.
    private static final class SwitchingProvider<T> implements Provider<T> {
        private final DaggerApp_HiltComponents_SingletonC singletonC;

        private final int id;

        SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonCParam, int id) {
            this.singletonC = singletonCParam;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // Each case casts to T unchecked. If an id were paired with the wrong type argument in
            // initialize, the error would surface only later, as a ClassCastException where the
            // value is used.
            switch (id) {
                case 0: // com.pelnonix.song.service.SharedPrefService 
                return (T) singletonC.sharedPrefService();

                case 1: // com.squareup.moshi.Moshi 
                // Moshi is the only case that calls its module factory directly instead of a
                // helper method, since it takes no dependencies.
                return (T) WebModule_ProvideMoshiFactory.provideMoshi();

                case 2: // com.pelnonix.song.viewmodel.ShareViewModel 
                return (T) singletonC.shareViewModel();

                case 3: // com.pelnonix.song.util.picker.PickerViewHelper 
                return (T) singletonC.pickerViewHelper();

                case 4: // com.pelnonix.song.service.JsonParseHelper 
                return (T) singletonC.jsonParseHelper();

                case 5: // com.pelnonix.song.repository.ChallengeRepositoryImpl 
                // Case 5 builds a new repository on every call. It is cached only because
                // bindChallengeRepositoryProvider wraps this provider.
                return (T) singletonC.challengeRepositoryImpl();

                case 6: // com.pelnonix.song.web.api.ChallengeApi 
                return (T) singletonC.challengeApi();

                case 7: // retrofit2.Retrofit 
                return (T) singletonC.retrofit();

                case 8: // okhttp3.OkHttpClient 
                return (T) singletonC.okHttpClient();

                case 9: // com.pelnonix.song.web.interceptor.HeadInterceptor 
                return (T) singletonC.headInterceptor();

                case 10: // com.pelnonix.song.web.interceptor.WebLogger 
                return (T) singletonC.webLogger();

                case 11: // retrofit2.converter.moshi.MoshiConverterFactory 
                return (T) singletonC.moshiConverterFactory();

                case 12: // com.pelnonix.song.repository.GoodsRepositoryImpl 
                return (T) singletonC.goodsRepositoryImpl();

                case 13: // com.pelnonix.song.web.api.GoodsApi 
                return (T) singletonC.goodsApi();

                case 14: // com.pelnonix.song.repository.HomeRepositoryImpl 
                return (T) singletonC.homeRepositoryImpl();

                case 15: // com.pelnonix.song.web.api.HomeApi 
                return (T) singletonC.homeApi();

                case 16: // com.pelnonix.song.web.api.UserApi 
                return (T) singletonC.userApi();

                case 17: // com.pelnonix.song.repository.TaskRepositoryImpl 
                return (T) singletonC.taskRepositoryImpl();

                case 18: // com.pelnonix.song.web.api.TaskApi 
                return (T) singletonC.taskApi();

                case 19: // com.pelnonix.song.repository.UserRepositoryImpl 
                return (T) singletonC.userRepositoryImpl();

                case 20: // com.pelnonix.song.repository.WalletRepositoryImpl 
                return (T) singletonC.walletRepositoryImpl();

                case 21: // com.pelnonix.song.web.api.WalletApi 
                return (T) singletonC.walletApi();

                // Reached only for an id outside 0 to 21. Every id passed in initialize falls
                // inside that range.
                default: throw new AssertionError(id);
            }
        }
    }

    // Needs no seed value, so build always succeeds and binds the new retained component to this
    // singleton.
    private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
        private final DaggerApp_HiltComponents_SingletonC singletonC;

        private ActivityRetainedCBuilder(DaggerApp_HiltComponents_SingletonC singletonCParam) {
            this.singletonC = singletonCParam;
        }

        @Override
        public App_HiltComponents.ActivityRetainedC build() {
            return new ActivityRetainedCImpl(singletonC);
        }
    }

    // Filled in with the Activity being injected. activity(null) throws NullPointerException, and
    // build throws IllegalStateException if activity was never set.
    private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
        private final DaggerApp_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private Activity activity;

        private ActivityCBuilder(DaggerApp_HiltComponents_SingletonC singletonCParam,
                ActivityRetainedCImpl activityRetainedCImplParam) {
            this.singletonC = singletonCParam;
            this.activityRetainedCImpl = activityRetainedCImplParam;
        }

        @Override
        public ActivityCBuilder activity(Activity activityParam) {
            this.activity = Preconditions.checkNotNull(activityParam);
            return this;
        }

        @Override
        public App_HiltComponents.ActivityC build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            // The activity is passed on, but ActivityCImpl keeps no field for it.
            return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
        }
    }

    // Created by ActivityCImpl.fragmentComponentBuilder, so it carries the activity and retained
    // components the fragment lives under.
    private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
        private final DaggerApp_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private Fragment fragment;

        private FragmentCBuilder(DaggerApp_HiltComponents_SingletonC singletonCParam,
                ActivityRetainedCImpl activityRetainedCImplParam, ActivityCImpl activityCImplParam) {
            this.singletonC = singletonCParam;
            this.activityRetainedCImpl = activityRetainedCImplParam;
            this.activityCImpl = activityCImplParam;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragmentParam) {
            this.fragment = Preconditions.checkNotNull(fragmentParam);
            return this;
        }

        @Override
        public App_HiltComponents.FragmentC build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            // The fragment is passed on, but FragmentCImpl stores only its parent components.
            return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
        }
    }

    // Used for views created under a fragment. It needs the full chain of parents, including the
    // FragmentCImpl.
    private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
        private final DaggerApp_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private View view;

        private ViewWithFragmentCBuilder(DaggerApp_HiltComponents_SingletonC singletonCParam,
                ActivityRetainedCImpl activityRetainedCImplParam, ActivityCImpl activityCImplParam,
                FragmentCImpl fragmentCImplParam) {
            this.singletonC = singletonCParam;
            this.activityRetainedCImpl = activityRetainedCImplParam;
            this.activityCImpl = activityCImplParam;
            this.fragmentCImpl = fragmentCImplParam;
        }

        @Override
        public ViewWithFragmentCBuilder view(View viewParam) {
            this.view = Preconditions.checkNotNull(viewParam);
            return this;
        }

        @Override
        public App_HiltComponents.ViewWithFragmentC build() {
            // Same null and missing-value checks as the other builders; view must be set before
            // build.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
        }
    }

    // For views tied to an activity only, so it takes no fragment component.
    private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
        private final DaggerApp_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private View view;

        private ViewCBuilder(DaggerApp_HiltComponents_SingletonC singletonCParam,
                ActivityRetainedCImpl activityRetainedCImplParam, ActivityCImpl activityCImplParam) {
            this.singletonC = singletonCParam;
            this.activityRetainedCImpl = activityRetainedCImplParam;
            this.activityCImpl = activityCImplParam;
        }

        @Override
        public ViewCBuilder view(View viewParam) {
            this.view = Preconditions.checkNotNull(viewParam);
            return this;
        }

        @Override
        public App_HiltComponents.ViewC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
        }
    }

    // Handed to the view-model factory by ActivityCImpl. Each build gives a fresh ViewModelCImpl,
    // so its DoubleCheck providers cache only within that one component.
    private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
        private final DaggerApp_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private SavedStateHandle savedStateHandle;

        private ViewModelCBuilder(DaggerApp_HiltComponents_SingletonC singletonCParam,
                ActivityRetainedCImpl activityRetainedCImplParam) {
            this.singletonC = singletonCParam;
            this.activityRetainedCImpl = activityRetainedCImplParam;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public App_HiltComponents.ViewModelC build() {
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            // The handle goes to ViewModelCImpl's constructor.
            return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
        }
    }

    // Holds only the singleton parent, since services sit directly under the app-level component.
    private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
        private final DaggerApp_HiltComponents_SingletonC singletonC;

        private Service service;

        private ServiceCBuilder(DaggerApp_HiltComponents_SingletonC singletonCParam) {
            this.singletonC = singletonCParam;
        }

        @Override
        public ServiceCBuilder service(Service serviceParam) {
            this.service = Preconditions.checkNotNull(serviceParam);
            return this;
        }

        @Override
        public App_HiltComponents.ServiceC build() {
            Preconditions.checkBuilderRequirement(service, Service.class);
            // The service object is checked and passed on but is not stored by ServiceCImpl.
            return new ServiceCImpl(singletonC, service);
        }
    }

    // Holds parent components only; it declares no bindings or injection methods of its own.
    private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
        private final DaggerApp_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

        private ViewWithFragmentCImpl(DaggerApp_HiltComponents_SingletonC singletonCParam,
                ActivityRetainedCImpl activityRetainedCImplParam, ActivityCImpl activityCImplParam,
                FragmentCImpl fragmentCImplParam, View viewParam) {
            this.singletonC = singletonCParam;
            this.activityRetainedCImpl = activityRetainedCImplParam;
            this.activityCImpl = activityCImplParam;
            this.fragmentCImpl = fragmentCImplParam;


        }
    }

    // Fragment-level component. It injects BaseFeatureFragment members and passes view-model and
    // view requests up to its activity.
    private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
        private final DaggerApp_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl = this;

        private FragmentCImpl(DaggerApp_HiltComponents_SingletonC singletonCParam,
                ActivityRetainedCImpl activityRetainedCImplParam, ActivityCImpl activityCImplParam,
                Fragment fragmentParam) {
            this.singletonC = singletonCParam;
            this.activityRetainedCImpl = activityRetainedCImplParam;
            this.activityCImpl = activityCImplParam;


        }

        @Override
        public void injectBaseFeatureFragment(BaseFeatureFragment baseFeatureFragment) {
            // Calls the private helper, which sets the members and returns the same instance; the
            // return value is dropped here.
            injectBaseFeatureFragment2(baseFeatureFragment);
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            // Each call returns a new builder that carries this fragment component as the view's
            // parent.
            return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }

        /**
         * Both values come from singleton providers, so every fragment sees the same
         * SharedPrefService and ShareViewModel as the activities.
         */
        private BaseFeatureFragment injectBaseFeatureFragment2(BaseFeatureFragment instance) {
            BaseFeatureFragment_MembersInjector.injectSp(instance, singletonC.provideSharedPrefServiceProvider.get());
            BaseFeatureFragment_MembersInjector.injectShareViewModel(instance, singletonC.provideShareViewModelProvider.get());
            return instance;
        }
    }

    // Activity-scoped view component. It stores its parents and adds nothing else.
    private static final class ViewCImpl extends App_HiltComponents.ViewC {
        private final DaggerApp_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final ViewCImpl viewCImpl = this;

        private ViewCImpl(DaggerApp_HiltComponents_SingletonC singletonCParam,
                ActivityRetainedCImpl activityRetainedCImplParam, ActivityCImpl activityCImplParam,
                View viewParam) {
            this.singletonC = singletonCParam;
            this.activityRetainedCImpl = activityRetainedCImplParam;
            this.activityCImpl = activityCImplParam;


        }
    }

    // Activity-level component. It injects the three activity types, supplies the view-model
    // factory and key set, and creates fragment and view builders.
    private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
        private final DaggerApp_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl = this;

        private ActivityCImpl(DaggerApp_HiltComponents_SingletonC singletonCParam,
                ActivityRetainedCImpl activityRetainedCImplParam, Activity activityParam) {
            this.singletonC = singletonCParam;
            this.activityRetainedCImpl = activityRetainedCImplParam;


        }

        @Override
        public void injectAddressEditActivity(AddressEditActivity addressEditActivity) {
            injectAddressEditActivity2(addressEditActivity);
        }

        @Override
        public void injectBaseFeatureActivity(BaseFeatureActivity baseFeatureActivity) {
            injectBaseFeatureActivity2(baseFeatureActivity);
        }

        @Override
        public void injectBaseJsonFeatureActivity(BaseJsonFeatureActivity baseJsonFeatureActivity) {
            injectBaseJsonFeatureActivity2(baseJsonFeatureActivity);
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Builds a new factory object on each call from the Application, the seven view-model
            // keys and a fresh ViewModelCBuilder under this activity's retained component.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
        }

        @Override
        public Set<String> getViewModelKeys() {
            // The capacity of 7 matches the seven add calls. These keys and the map keys in
            // ViewModelCImpl.getHiltViewModelMap must stay in step, or a requested view model will
            // not be found.
            return SetBuilder.<String>newSetBuilder(7).add(ChallengeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GoodsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ShareViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TaskViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UserViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WalletViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            // A fresh builder on each call, so each ViewModelC gets its own set of per-component
            // view-model providers.
            return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
        }

        /**
         * Runs the base-class injections first, then the subclass's own PickerViewHelper. All
         * three values are singletons.
         */
        private AddressEditActivity injectAddressEditActivity2(AddressEditActivity instance) {
            BaseFeatureActivity_MembersInjector.injectSp(instance, singletonC.provideSharedPrefServiceProvider.get());
            BaseFeatureActivity_MembersInjector.injectShareViewModel(instance, singletonC.provideShareViewModelProvider.get());
            AddressEditActivity_MembersInjector.injectPickerViewHelper(instance, singletonC.providePickerViewHelperProvider.get());
            return instance;
        }

        /**
         * Uses the same two injections as the start of the address and JSON activity helpers.
         */
        private BaseFeatureActivity injectBaseFeatureActivity2(BaseFeatureActivity instance) {
            BaseFeatureActivity_MembersInjector.injectSp(instance, singletonC.provideSharedPrefServiceProvider.get());
            BaseFeatureActivity_MembersInjector.injectShareViewModel(instance, singletonC.provideShareViewModelProvider.get());
            return instance;
        }

        /**
         * After the base-class fields, adds the JsonParseHelper, which shares the app's single
         * Moshi instance.
         */
        private BaseJsonFeatureActivity injectBaseJsonFeatureActivity2(BaseJsonFeatureActivity instance) {
            BaseFeatureActivity_MembersInjector.injectSp(instance, singletonC.provideSharedPrefServiceProvider.get());
            BaseFeatureActivity_MembersInjector.injectShareViewModel(instance, singletonC.provideShareViewModelProvider.get());
            BaseJsonFeatureActivity_MembersInjector.injectJsonHelper(instance, singletonC.provideJsonParseHelperProvider.get());
            return instance;
        }
    }

    // Per-view-model component. It supplies six feature view models and exposes them, plus the
    // singleton ShareViewModel, through a class-name-keyed map.
    private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
        private final DaggerApp_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ViewModelCImpl viewModelCImpl = this;

        private Provider<ChallengeViewModel> provideChallengeViewModelProvider;

        private Provider<GoodsViewModel> provideGoodsViewModelProvider;

        private Provider<HomeViewModel> provideHomeViewModelProvider;

        private Provider<TaskViewModel> provideTaskViewModelProvider;

        private Provider<UserViewModel> provideUserViewModelProvider;

        private Provider<WalletViewModel> provideWalletViewModelProvider;

        private ViewModelCImpl(DaggerApp_HiltComponents_SingletonC singletonCParam,
                ActivityRetainedCImpl activityRetainedCImplParam,
                SavedStateHandle savedStateHandleParam) {
            this.singletonC = singletonCParam;
            this.activityRetainedCImpl = activityRetainedCImplParam;

            initialize(savedStateHandleParam);

        }

        /**
         * Each view model gets its repository through the singleton bind provider plus the shared
         * SharedPrefService. Two ChallengeViewModels in different components are distinct objects
         * but hold the same repository.
         */
        private ChallengeViewModel challengeViewModel() {
            return ViewModelModule_ProvideChallengeViewModelFactory.provideChallengeViewModel(singletonC.bindChallengeRepositoryProvider.get(), singletonC.provideSharedPrefServiceProvider.get());
        }

        private GoodsViewModel goodsViewModel() {
            return ViewModelModule_ProvideGoodsViewModelFactory.provideGoodsViewModel(singletonC.bindGoodsRepositoryProvider.get(), singletonC.provideSharedPrefServiceProvider.get());
        }

        private HomeViewModel homeViewModel() {
            return ViewModelModule_ProvideHomeViewModelFactory.provideHomeViewModel(singletonC.bindHomeRepositoryProvider.get(), singletonC.provideSharedPrefServiceProvider.get());
        }

        private TaskViewModel taskViewModel() {
            return ViewModelModule_ProvideTaskViewModelFactory.provideTaskViewModel(singletonC.bindTaskRepositoryProvider.get(), singletonC.provideSharedPrefServiceProvider.get());
        }

        private UserViewModel userViewModel() {
            return ViewModelModule_ProvideUserViewModelFactory.provideUserViewModel(singletonC.bindUserRepositoryProvider.get(), singletonC.provideSharedPrefServiceProvider.get());
        }

        private WalletViewModel walletViewModel() {
            return ViewModelModule_ProvideWalletViewModelFactory.provideWalletViewModel(singletonC.bindWalletRepositoryProvider.get(), singletonC.provideSharedPrefServiceProvider.get());
        }

        /**
         * DoubleCheck caches per ViewModelCImpl: within one component a second get() returns the
         * same view model, while a new component from another ViewModelCBuilder.build creates a
         * new one.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final SavedStateHandle savedStateHandleParam) {
            this.provideChallengeViewModelProvider = DoubleCheck.provider(new SwitchingProvider<ChallengeViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 0));
            this.provideGoodsViewModelProvider = DoubleCheck.provider(new SwitchingProvider<GoodsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 1));
            this.provideHomeViewModelProvider = DoubleCheck.provider(new SwitchingProvider<HomeViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 2));
            this.provideTaskViewModelProvider = DoubleCheck.provider(new SwitchingProvider<TaskViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 3));
            this.provideUserViewModelProvider = DoubleCheck.provider(new SwitchingProvider<UserViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 4));
            this.provideWalletViewModelProvider = DoubleCheck.provider(new SwitchingProvider<WalletViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 5));
        }

        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // Seven entries keyed by fully qualified class name. Six providers belong to this
            // component, but ShareViewModel comes from the singleton provider, so every lookup of
            // it returns the one app-wide instance that activities also receive. The raw casts
            // widen each specific provider to Provider<ViewModel>.
            return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(7).put("com.pelnonix.song.viewmodel.ChallengeViewModel", ((Provider) provideChallengeViewModelProvider)).put("com.pelnonix.song.viewmodel.GoodsViewModel", ((Provider) provideGoodsViewModelProvider)).put("com.pelnonix.song.viewmodel.HomeViewModel", ((Provider) provideHomeViewModelProvider)).put("com.pelnonix.song.viewmodel.ShareViewModel", ((Provider) singletonC.provideShareViewModelProvider)).put("com.pelnonix.song.viewmodel.TaskViewModel", ((Provider) provideTaskViewModelProvider)).put("com.pelnonix.song.viewmodel.UserViewModel", ((Provider) provideUserViewModelProvider)).put("com.pelnonix.song.viewmodel.WalletViewModel", ((Provider) provideWalletViewModelProvider)).build();
        }

        /**
         * Same id-dispatch scheme as the outer SwitchingProvider, covering ids 0 to 5. It calls
         * this ViewModelCImpl's private factory methods.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final DaggerApp_HiltComponents_SingletonC singletonC;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ViewModelCImpl viewModelCImpl;

            private final int id;

            SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonCParam,
                    ActivityRetainedCImpl activityRetainedCImplParam,
                    ViewModelCImpl viewModelCImplParam, int id) {
                this.singletonC = singletonCParam;
                this.activityRetainedCImpl = activityRetainedCImplParam;
                this.viewModelCImpl = viewModelCImplParam;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0: // com.pelnonix.song.viewmodel.ChallengeViewModel 
                    return (T) viewModelCImpl.challengeViewModel();

                    case 1: // com.pelnonix.song.viewmodel.GoodsViewModel 
                    return (T) viewModelCImpl.goodsViewModel();

                    case 2: // com.pelnonix.song.viewmodel.HomeViewModel 
                    return (T) viewModelCImpl.homeViewModel();

                    case 3: // com.pelnonix.song.viewmodel.TaskViewModel 
                    return (T) viewModelCImpl.taskViewModel();

                    case 4: // com.pelnonix.song.viewmodel.UserViewModel 
                    return (T) viewModelCImpl.userViewModel();

                    case 5: // com.pelnonix.song.viewmodel.WalletViewModel 
                    return (T) viewModelCImpl.walletViewModel();

                    // Reached only for ids outside 0 to 5; initialize passes only those six.
                    default: throw new AssertionError(id);
                }
            }
        }
    }

    // Retained component shared by an activity's ActivityCImpl and its view-model builders. It
    // supplies a single ActivityRetainedLifecycle.
    private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
        private final DaggerApp_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl = this;

        private Provider<ActivityRetainedLifecycle> lifecycleProvider;

        private ActivityRetainedCImpl(DaggerApp_HiltComponents_SingletonC singletonCParam) {
            this.singletonC = singletonCParam;
            initialize();

        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Wrapped in DoubleCheck, so each retained component has exactly one lifecycle object.
            this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityCBuilder(singletonC, activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // Returns the same lifecycle object on every call for this retained component.
            return lifecycleProvider.get();
        }

        private static final class SwitchingProvider<T> implements Provider<T> {
            private final DaggerApp_HiltComponents_SingletonC singletonC;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final int id;

            SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonCParam,
                    ActivityRetainedCImpl activityRetainedCImplParam, int id) {
                this.singletonC = singletonCParam;
                this.activityRetainedCImpl = activityRetainedCImplParam;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
                    // A new lifecycle object is built only on the first get(), because the
                    // DoubleCheck caches the result.
                    return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

                    default: throw new AssertionError(id);
                }
            }
        }
    }

    // Service-level component. It stores its parent and declares nothing else.
    private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
        private final DaggerApp_HiltComponents_SingletonC singletonC;

        private final ServiceCImpl serviceCImpl = this;

        private ServiceCImpl(DaggerApp_HiltComponents_SingletonC singletonCParam, Service serviceParam) {
            this.singletonC = singletonCParam;


        }
    }

    // The only way to construct the component, since the constructor is private.
    public static final class Builder {
        private ApplicationContextModule applicationContextModule;

        private Builder() {
        }

        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            // Rejects null right away with NullPointerException instead of failing later in build.
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        /**
         * The argument is checked for null and otherwise ignored, since the DataModule factory
         * methods above are called without a module instance.
         */
        @Deprecated
        public Builder dataModule(DataModule dataModule) {
            Preconditions.checkNotNull(dataModule);
            return this;
        }

        /**
         * Same as dataModule: only a null check, and the builder keeps nothing.
         */
        @Deprecated
        public Builder hiltWrapper_ShareViewModelModule(
                HiltWrapper_ShareViewModelModule hiltWrapper_ShareViewModelModule) {
            Preconditions.checkNotNull(hiltWrapper_ShareViewModelModule);
            return this;
        }

        @Deprecated
        public Builder shareViewModelModule(ShareViewModelModule shareViewModelModule) {
            Preconditions.checkNotNull(shareViewModelModule);
            return this;
        }

        /**
         * Same pattern: WebModule factories are static calls here, so the instance is discarded
         * after the null check.
         */
        @Deprecated
        public Builder webModule(WebModule webModule) {
            Preconditions.checkNotNull(webModule);
            return this;
        }

        public App_HiltComponents.SingletonC build() {
            // The only required setting; build throws IllegalStateException when it is missing.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new DaggerApp_HiltComponents_SingletonC(applicationContextModule);
        }
    }
}
