/*
 * Builds the app's view models from a requested class, passing each one the same Context and
 * AppRepository. getInstance creates one shared factory on first use, taking the repository from
 * Injection.provideAppRepository, and returns that same object on every later call. A
 * ViewModelProvider calls create with the class it needs. create walks a chain of class checks in
 * a fixed order and constructs the first match, so every view model built here shares one
 * repository. A class with no matching branch ends in an IllegalArgumentException.
 */
package com.brivofen.kuka.app.base;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.function.details.model.BuyViewModel;
import com.brivofen.kuka.function.details.model.ConvertListViewModel;
import com.brivofen.kuka.function.details.model.DetailsViewModel;
import com.brivofen.kuka.function.details.model.EarningsDetailModel;
import com.brivofen.kuka.function.details.model.EarningsOneListModel;
import com.brivofen.kuka.function.details.model.EarningsTwoListModel;
import com.brivofen.kuka.function.details.model.ExtensionCodeModel;
import com.brivofen.kuka.function.details.model.FeedbackFragmentViewModel;
import com.brivofen.kuka.function.details.model.FeedbackViewModel;
import com.brivofen.kuka.function.details.model.MsgCenterViewModel;
import com.brivofen.kuka.function.details.model.MyFeedbackFragmentViewModel;
import com.brivofen.kuka.function.details.model.OrderInfoViewModel;
import com.brivofen.kuka.function.details.model.PeopleListViewModel;
import com.brivofen.kuka.function.details.model.PopularizeDetailModel;
import com.brivofen.kuka.function.details.model.PopularizeModel;
import com.brivofen.kuka.function.details.model.TopUpDetailModel;
import com.brivofen.kuka.function.details.model.TopUpListViewModel;
import com.brivofen.kuka.function.details.model.TopupCenterViewModel;
import com.brivofen.kuka.function.details.model.WithdrawNowModel;
import com.brivofen.kuka.function.login.model.ForgetPasswordViewModel;
import com.brivofen.kuka.function.login.model.LoginViewModel;
import com.brivofen.kuka.function.login.model.OnKeyLoginViewModel;
import com.brivofen.kuka.function.login.model.RegisterViewModel;
import com.brivofen.kuka.function.login.model.ToloadViewModel;
import com.brivofen.kuka.function.maintable.model.GameCenterViewModel;
import com.brivofen.kuka.function.maintable.model.GameDetailViewModel;
import com.brivofen.kuka.function.maintable.model.GameSearchViewModel;
import com.brivofen.kuka.function.maintable.model.HomePageViwModel;
import com.brivofen.kuka.function.maintable.model.MainViewModel;
import com.brivofen.kuka.function.maintable.model.MinePageViewModel;
import com.brivofen.kuka.function.maintable.model.MineViewModel;
import com.brivofen.kuka.function.maintable.model.VipServiceViewModel;
import com.brivofen.kuka.function.setting.model.ActivationCodeViewModel;
import com.brivofen.kuka.function.setting.model.DeviceInforViewModel;
import com.brivofen.kuka.function.setting.model.InviteViewModel;
import com.brivofen.kuka.function.setting.model.SettingViewModel;
import com.brivofen.kuka.function.setting.model.UsageRecordViewModel;
import com.brivofen.kuka.function.user.model.OrderFourFraViewModel;
import com.brivofen.kuka.function.user.model.OrderFraViewModel;
import com.brivofen.kuka.function.user.model.OrderThreeFraViewModel;
import com.brivofen.kuka.function.user.model.OrderTwoFraViewModel;
import com.brivofen.kuka.function.user.model.OrderViewModel;
import com.brivofen.kuka.function.user.model.PersonInfoViewModel;
import com.brivofen.kuka.function.user.model.UpdateNameViewModel;
import com.brivofen.kuka.function.web.model.UrlWebViewModel;

/**
 * Extends NewInstanceFactory and overrides create, so view models are built with the Context and
 * repository as constructor arguments rather than through a no-argument constructor.
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * The suppressed lint check covers this static field, which keeps the factory, and through it
     * the Context from the first getInstance call, referenced for as long as the class stays
     * loaded. volatile makes a fully built factory visible to threads that read it outside the
     * synchronized block.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile AppViewModelFactory INSTANCE;

    /**
     * Handed unchanged to every view model created here, so they all read and write through the
     * same repository object.
     */
    private final AppRepository mRepository;

    /**
     * Only the Context passed on the first getInstance call is stored. Contexts passed by later
     * callers are ignored.
     */
    private final Context mContext;

    /**
     * Returns the shared factory and builds it at most once. For example, if one screen calls
     * getInstance(a) and another later calls getInstance(b), both get the factory holding a, and b
     * is never used.
     */
    public static AppViewModelFactory getInstance(Context context) {
        // This unsynchronized check lets every call after the first return without taking the
        // lock.
        if (INSTANCE == null) {
            synchronized (AppViewModelFactory.class) {
                // Checked again inside the lock so that two threads that both saw null before
                // entering do not each build a factory. The second thread finds the instance the
                // first one stored.
                if (INSTANCE == null) {
                    // Injection.provideAppRepository is reached only on this first construction,
                    // so the repository is fixed for the factory's lifetime.
                    INSTANCE = new AppViewModelFactory(context, Injection.provideAppRepository(context));
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Private, so getInstance is the only way to obtain a factory.
     */
    private AppViewModelFactory(Context context, AppRepository repository) {
        this.mContext = context;
        this.mRepository = repository;
    }

    /**
     * Each matching branch constructs a new instance on every call. Keeping one instance per
     * screen is left to the ViewModelProvider and its store that call create.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is true when modelClass is the listed class or one of its supertypes. A
        // request for a subclass of a listed class therefore matches no branch and reaches the
        // exception. Branches are tried top to bottom and the first match returns, so a requested
        // supertype shared by several listed classes would build the earliest one. The (T) cast is
        // unchecked, but it holds because the built object is the requested class or a subtype of
        // it.
        if (modelClass.isAssignableFrom(OnKeyLoginViewModel.class)) {
            return (T) new OnKeyLoginViewModel(mContext, mRepository);
        }
        else if (modelClass.isAssignableFrom(RegisterViewModel.class)) {
            return (T) new RegisterViewModel(mContext, mRepository);
        }

        else if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(mContext, mRepository);
        }

        else if (modelClass.isAssignableFrom(ForgetPasswordViewModel.class)) {
            return (T) new ForgetPasswordViewModel(mContext, mRepository);
        }

        else if (modelClass.isAssignableFrom(MainViewModel.class)) {
            return (T) new MainViewModel(mContext, mRepository);
        }

        else if (modelClass.isAssignableFrom(HomePageViwModel.class)) {
            return (T) new HomePageViwModel(mContext, mRepository);
        }
        else if (modelClass.isAssignableFrom(MinePageViewModel.class)) {
            return (T) new MinePageViewModel(mContext, mRepository);
        }

        else if (modelClass.isAssignableFrom(MineViewModel.class)) {
            return (T) new MineViewModel(mContext, mRepository);
        }

        else if (modelClass.isAssignableFrom(ConvertListViewModel.class)) {
            return (T) new ConvertListViewModel(mContext, mRepository);
        }

        else if (modelClass.isAssignableFrom(TopUpListViewModel.class)) {
            return (T) new TopUpListViewModel(mContext, mRepository);
        }

        else if (modelClass.isAssignableFrom(VipServiceViewModel.class)) {
            return (T) new VipServiceViewModel(mContext, mRepository);
        }

        else if (modelClass.isAssignableFrom(SettingViewModel.class)) {
            return (T) new SettingViewModel(mContext, mRepository);
        }

        else if (modelClass.isAssignableFrom(FeedbackViewModel.class)) {
            return (T) new FeedbackViewModel(mContext, mRepository);
        }
        else if (modelClass.isAssignableFrom(DetailsViewModel.class)) {
            return (T) new DetailsViewModel(mContext, mRepository);
        }
        else if (modelClass.isAssignableFrom(OrderInfoViewModel.class)) {
            return (T) new OrderInfoViewModel(mContext, mRepository);
        }
        else if (modelClass.isAssignableFrom(MsgCenterViewModel.class)) {
            return (T) new MsgCenterViewModel(mContext, mRepository);
        }

        else if (modelClass.isAssignableFrom(BuyViewModel.class)) {
            return (T) new BuyViewModel(mContext, mRepository);
        }
        else if (modelClass.isAssignableFrom(TopupCenterViewModel.class)) {
            return (T) new TopupCenterViewModel(mContext, mRepository);
        }
        else if (modelClass.isAssignableFrom(InviteViewModel.class)) {
            return (T) new InviteViewModel(mContext, mRepository);
        }
        else if (modelClass.isAssignableFrom(UsageRecordViewModel.class)) {
            return (T) new UsageRecordViewModel(mContext, mRepository);
        }
        else if(modelClass.isAssignableFrom(DeviceInforViewModel.class)){
            return (T)new DeviceInforViewModel(mContext,mRepository);
        }
        else if(modelClass.isAssignableFrom(OrderFraViewModel.class)){
            return (T)new OrderFraViewModel(mContext,mRepository);
        }
        else if(modelClass.isAssignableFrom(PersonInfoViewModel.class)){
            return (T)new PersonInfoViewModel(mContext,mRepository);
        }
        else if(modelClass.isAssignableFrom(UpdateNameViewModel.class)){
            return (T)new UpdateNameViewModel(mContext,mRepository);
        }
        else if(modelClass.isAssignableFrom(ActivationCodeViewModel.class)){
            return (T)new ActivationCodeViewModel(mContext,mRepository);
        }
        else if(modelClass.isAssignableFrom(ToloadViewModel.class)){
            return (T)new ToloadViewModel(mContext,mRepository);
        }
        else if (modelClass.isAssignableFrom(UrlWebViewModel.class)) {
            return (T) new UrlWebViewModel(mContext, mRepository);
        }
        else if (modelClass.isAssignableFrom(OrderViewModel.class)) {
            return (T) new OrderViewModel(mContext, mRepository);
        }

        else if (modelClass.isAssignableFrom(OrderTwoFraViewModel.class)) {
            return (T) new OrderTwoFraViewModel(mContext, mRepository);
        }

        else if (modelClass.isAssignableFrom(OrderThreeFraViewModel.class)) {
            return (T) new OrderThreeFraViewModel(mContext, mRepository);
        }

        else if (modelClass.isAssignableFrom(OrderFourFraViewModel.class)) {
            return (T) new OrderFourFraViewModel(mContext, mRepository);
        }
        else if (modelClass.isAssignableFrom(FeedbackFragmentViewModel.class)) {
            return (T) new FeedbackFragmentViewModel(mContext, mRepository);
        }

        else if (modelClass.isAssignableFrom(MyFeedbackFragmentViewModel.class)) {
            return (T) new MyFeedbackFragmentViewModel(mContext, mRepository);
        }
        else if(modelClass.isAssignableFrom(TopUpDetailModel.class)){
            return (T)new TopUpDetailModel(mContext,mRepository);
        }
        else if(modelClass.isAssignableFrom(PopularizeModel.class)){
            return (T)new PopularizeModel(mContext,mRepository);
        }
        else if(modelClass.isAssignableFrom(PopularizeDetailModel.class)){
            return (T)new PopularizeDetailModel(mContext,mRepository);
        }
        else if(modelClass.isAssignableFrom(PeopleListViewModel.class)){
            return (T)new PeopleListViewModel(mContext,mRepository);
        }
        else if(modelClass.isAssignableFrom(EarningsDetailModel.class)){
            return (T)new EarningsDetailModel(mContext,mRepository);
        }
        else if(modelClass.isAssignableFrom(EarningsOneListModel.class)){
            return (T)new EarningsOneListModel(mContext,mRepository);
        }
        else if(modelClass.isAssignableFrom(EarningsTwoListModel.class)){
            return (T)new EarningsTwoListModel(mContext,mRepository);
        }
        else if(modelClass.isAssignableFrom(WithdrawNowModel.class)){
            return (T)new WithdrawNowModel(mContext,mRepository);
        }
        else if(modelClass.isAssignableFrom(ExtensionCodeModel.class)){
            return (T)new ExtensionCodeModel(mContext,mRepository);
        }
        else if (modelClass.isAssignableFrom(GameCenterViewModel.class)){
            return (T)new GameCenterViewModel(mContext,mRepository);
        }
        else if(modelClass.isAssignableFrom(GameDetailViewModel.class)){
            return (T)new GameDetailViewModel(mContext,mRepository);
        }
        else if(modelClass.isAssignableFrom(GameSearchViewModel.class)){
            return (T)new GameSearchViewModel(mContext,mRepository);
        }


        // Reached when no branch matched, including for subclasses of the listed classes. The
        // message carries the requested class's fully qualified name.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
