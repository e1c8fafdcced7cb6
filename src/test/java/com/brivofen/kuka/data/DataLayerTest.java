package com.brivofen.kuka.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.brivofen.kuka.app.base.Injection;
import com.brivofen.kuka.data.bean.DPageBase;
import com.brivofen.kuka.data.bean.UserInfoBean;
import com.brivofen.kuka.data.bean.UserOrderInfo;
import com.brivofen.kuka.data.bean.UserloginBean;
import com.brivofen.kuka.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.goldze.mvvmhabit.utils.Utils;
import standin.backend.BackendServer;

/** The data path from AppRepository through the HTTP source to the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private AppRepository repository;

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        repository = Injection.provideAppRepository(app);
    }

    @Test
    public void loginThenUserInfoWithTheStoredToken() {
        UserloginBean login = repository.login("13800000000", "abc123", "").blockingFirst();
        assertEquals(200, login.getStatus());
        SpUtil.writeString("token", login.getData());

        UserOrderInfo<DPageBase<UserInfoBean>> info = repository.userInfo().blockingFirst();
        assertEquals(200, info.getStatus());
        assertEquals("13800000000", info.getData().getMobile());
        assertNotNull(info.getData().getOrderInfoVos());
    }

    @Test
    public void wrongPasswordAndUnknownTokenAreRefused() {
        UserloginBean login = repository.login("13800000000", "wrong1", "").blockingFirst();
        assertEquals(500, login.getStatus());
        assertEquals("账号或密码错误", login.getMessage());

        SpUtil.writeString("token", "no-such-token");
        assertEquals(10009, repository.userInfo().blockingFirst().getStatus());
    }

    @Test
    public void registerSendsCodeAndPasswordUnderTheirOwnFields() throws Exception {
        String phone = "13700000001";
        assertEquals(200, repository.checkPhone(phone).blockingFirst().getStatus());
        assertEquals(200, repository.sendRegisterCode(phone).blockingFirst().getStatus());
        String code = BackendServer.start().smsCode(phone);
        assertEquals(200, repository.register(phone, code, "pass12").blockingFirst().getStatus());
        assertEquals(200, repository.login(phone, "pass12", "").blockingFirst().getStatus());
    }
}
