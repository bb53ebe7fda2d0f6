/*
 * Receives the index chosen in a background step and maps it to a page-type string from the
 * supplied list. It then marks the logged-in fragment as loaded and asks its OnlineDAO for that
 * page type's config, handing the result to a UserInfoCallback. If the list lookup throws, for
 * example on an out-of-range index, the failure is reported through a handler loaded by reflection
 * and an empty page type is used instead.
 */
package app.account;

import ir.almelix.mpapp.fragments.account.LogedInUserFragment;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.BackgroundExecutor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public final class SelectionHandler implements BackgroundExecutor.ResultCallback {

    public final LogedInUserFragment fragment;
    public final ArrayList items;

    public SelectionHandler(LogedInUserFragment fragment, ArrayList items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void onResult(Object result) {
        // The unboxing cast expects a non-null Integer and sits outside the try, so any other
        // result throws before the lookup.
        int selectedIndex = (Integer) result;
        String selectedPageType;
        try {
            selectedPageType = (String) items.get(selectedIndex);
        } catch (Exception e) {
            // Report the failure through a handler class that is looked up by name
            String className = AppUtil.decode("aXIuYXBwcm9ja2V0Lm1wYXBwLmxpYnJhcmllcy5FcnJvckhhbmRsZXJFbmRQb2ludA==");
            Method method = null;
            Class targetClass;
            try {
                targetClass = Class.forName(className);
            } catch (ClassNotFoundException e1) {
                e1.printStackTrace();
                targetClass = null;
            }
            Constructor constructor;
            try {
                constructor = targetClass.getConstructor();
            } catch (NoSuchMethodException e1) {
                e1.printStackTrace();
                constructor = null;
            }
            Object target = null;
            try {
                target = constructor.newInstance();
            } catch (IllegalAccessException | InstantiationException | InvocationTargetException e1) {}
            Class[] parameterTypes = {Integer.class};
            String methodName = AppUtil.decode("Q2F0Y2hFcnJvcnM=");
            try {
                method = targetClass.getMethod(methodName, parameterTypes);
            } catch (NoSuchMethodException e1) {}
            Object[] arguments = new Object[1];
            Integer messageLength;
            try {
                messageLength = e.getMessage().length();
            } catch (Exception e1) {
                messageLength = 1;
            }
            arguments[0] = messageLength;
            try {
                method.invoke(target, arguments);
            } catch (IllegalAccessException | InvocationTargetException e1) {}
            // Falling back to an empty page type lets the config request below still run after a
            // failed lookup.
            selectedPageType = "";
        }
        fragment.dataLoaded = true;
        fragment.onlineDAO.getAppConfig(selectedPageType, new UserInfoCallback(this));
    }

    @Override
    public void onError(String error) {
        // The result of isDestroyed() is discarded, so an error leaves the fragment's state
        // unchanged.
        fragment.activity.isDestroyed();
    }
}
