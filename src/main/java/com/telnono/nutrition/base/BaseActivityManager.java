/*
 * Process-wide registry of open activities, kept in insertion order in a public, unsynchronized
 * ArrayList whose last element is treated as the top screen. BaseActivity adds itself in onCreate
 * and removes itself in onDestroy. The finish methods remove entries and also call finish, so the
 * later removal in onDestroy finds nothing. A single instance is created by the nested Holder
 * class.
 */
package com.telnono.nutrition.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 使用ArrayList集合管理销毁Activity
 *
 */
public class BaseActivityManager {
    /**
     * 已打开的界面集合
     */
    public ArrayList<Activity> list = new ArrayList<>();


    /**
     * 获取实例
     */
    public static BaseActivityManager getInstance() {
        // The JVM initializes Holder on first access, so the instance is created lazily and
        // exactly once.
        return Holder.INSTANCE;
    }

    /**
     * 添加到集合中
     */
    public void addActivity(Activity activity) {
        if (null != list) {
            list.add(activity);
        }
    }

    /**
     * 从集合中移出
     */
    public void removeActivity(Activity activity) {
        if (null != list) {
            list.remove(activity);
        }
    }

    /**
     * 刷新顶部界面
     */
    public void refreshTop() {
        if (list.size() > 0) {
            // Recreates the most recently added activity in place. An empty list is a no-op.
            list.get(list.size() - 1).recreate();
        }
    }

    /**
     * 获取顶部界面
     */
    public Activity getTopActivity() {
        if (null != list && list.size() > 0) {
            return list.get(list.size() - 1);
        }
        return null;
    }

    /**
     * 杀死指定的界面
     */
    public void finishOne(Activity activity) {
        // 判空处理
        if (null != list) {
            // 从集合中移除
            if (list.remove(activity)) {
                // 销毁界面
                if (activity != null && !activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * 杀死界面
     *
     * @param count 几步
     */
    public void finishStep(int count) {
        // 从后往前杀死
        for (int i = 0; i < count; i++) {
            // Finishes and removes the top entry up to count times, but never the last remaining
            // entry. For example, a count of 3 with 2 entries finishes just 1.
            if (null != list && list.size() > 1) {
                list.get(list.size() - 1).finish();
                list.remove(list.size() - 1);
            }
        }
    }

    /**
     * 杀死指定的界面
     */
    public void finishOne(Class<? extends Activity> cls) {
        // 判空处理
        if (null != list) {
            // Iterator removal avoids a ConcurrentModificationException. The class names are
            // compared exactly, so subclasses of cls do not match.
            Iterator<Activity> iterator = list.iterator();
            while (iterator.hasNext()) {
                Activity activity = iterator.next();
                if (activity.getClass().getName().equals(cls.getName())) {
                    iterator.remove();
                    // 销毁界面
                    if (activity != null && !activity.isFinishing()) {
                        activity.finish();
                    }
                }
            }
        }
    }

    /**
     * 杀死除指定界面以外的所有界面
     */
    public void finishButOne(Class<? extends Activity> cls) {
        // 判空处理
        if (null != list) {
            // Keeps every instance of cls and finishes every activity of any other class.
            Iterator<Activity> iterator = list.iterator();
            while (iterator.hasNext()) {
                Activity activity = iterator.next();
                if (!activity.getClass().getName().equals(cls.getName())) {
                    iterator.remove();
                    // 销毁界面
                    if (activity != null && !activity.isFinishing()) {
                        activity.finish();
                    }
                }
            }
        }
    }

    /**
     * 只保留最早打开的一个指定界面，杀死其余所有界面
     */
    public void finishButTopOne(Class<? extends Activity> cls) {
        // 判空处理
        if (null != list) {
            Iterator<Activity> iterator = list.iterator();
            while (iterator.hasNext()) {
                Activity activity = iterator.next();
                if (!activity.getClass().getName().equals(cls.getName())) {
                    iterator.remove();
                    // 销毁界面
                    if (activity != null && !activity.isFinishing()) {
                        activity.finish();
                    }
                }
            }
        }

        // After the first pass only instances of cls remain, and this pass finishes all of them
        // except the earliest. For example, [A, B, A, C, A] with cls A becomes [A, A, A] and then
        // [A].
        if (null != list) {
            Iterator<Activity> iterator = list.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Activity activity = iterator.next();
                if (index > 0 && activity.getClass().getName().equals(cls.getName())) {
                    iterator.remove();
                    // 销毁界面
                    if (activity != null && !activity.isFinishing()) {
                        activity.finish();
                    }
                }
                index++;
            }
        }
    }

    //杀死顶部界面并刷新其下的界面
    public void finishTopAndRefresh() {
        // Needs at least two entries, so the list still has a new top to recreate after the old
        // top is removed.
        if (list.size() > 1) {
            list.get(list.size() - 1).finish();
            list.remove(list.size() - 1);
            list.get(list.size() - 1).recreate();
        }
    }

    /**
     * 杀死除顶部界面以外的所有界面
     */
    public void finishButTop() {
        // 判空处理
        if (null == list) {
            return;
        }
        Iterator<Activity> iterator = list.iterator();
        while (iterator.hasNext()) {
            // The size is checked before each removal, and removal goes from the oldest entry. For
            // example, [A, B, C] loses A and then B, keeping C.
            if (list.size() < 2) {
                break;
            }
            Activity activity = iterator.next();
            iterator.remove();
            // 销毁界面
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 杀死所有界面
     */
    public void finishAll() {
        // 判空处理
        if (null == list) {
            return;
        }
        // Every activity is asked to finish, then the list is cleared and System.exit ends the
        // process immediately after the finish calls.
        for (Activity activity : list) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // 清空集合
        list.clear();
        // 强制杀死进程
        System.exit(0);
    }

    /**
     * 单例的写法
     */
    private static final class Holder {
        /**
         * The sole instance shared by every caller of getInstance.
         */
        private static BaseActivityManager INSTANCE = new BaseActivityManager();
    }
}
