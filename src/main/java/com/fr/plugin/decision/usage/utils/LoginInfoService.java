/*
 * Records login and initialization events off the calling thread: addLoginItem submits addInternal
 * to a fixed pool of three threads named login_info, and addInternal forwards the type and browser
 * to FineHoneypotToCloudUtils. The service is a lazily created singleton, so one pool is shared by
 * all callers.
 */
package com.fr.plugin.decision.usage.utils;

import com.fr.general.GeneralUtils;
import com.fr.log.FineLoggerFactory;
import com.fr.swift.util.concurrent.PoolThreadFactory;
import com.fr.third.org.hibernate.Session;

import java.sql.Timestamp;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LoginInfoService {

    public Session session = null;

    private static LoginInfoService INSTANCE = null;
    /**
     * Three workers cap how many uploads run at once. Extra submissions wait in the fixed pool's
     * unbounded queue.
     */
    private final ExecutorService login_info_ex = Executors.newFixedThreadPool(3, new PoolThreadFactory("login_info"));

    public static LoginInfoService getInstance() {
        // Creation is double-checked under the class lock, so two first callers cannot each build
        // a service with its own pool.
        if (INSTANCE == null) {
            synchronized (LoginInfoService.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LoginInfoService();
                }
            }
        }
        return INSTANCE;
    }


    private LoginInfoService() {
    }

    public void addInternal(int type, String browserType) {
        try {

            BIUserLogin biLogin = new BIUserLogin();
            biLogin.setActivationCode(CommonUtils.getActivationKey());
            biLogin.setMacAddress(GeneralUtils.getMacAddress());
            biLogin.setBILoginTime(new Timestamp(System.currentTimeMillis()));
            //Record function burying points
            FineHoneypotToCloudUtils.insert(type, browserType);
        } catch (Throwable e) {
            FineLoggerFactory.getLogger().error(e.getMessage(), e);
        }
    }


    public void addLoginItem(final int type, final String browser) {
        // With submit, an uncaught error would be held in the discarded Future and never reported,
        // which is why run catches and logs every Throwable itself.
        login_info_ex.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    addInternal(type, browser);
                } catch (Throwable e) {
                    FineLoggerFactory.getLogger().error(e.getMessage(), e);
                }
            }
        });
    }


}
