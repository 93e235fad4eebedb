/*
 * Sets up process-wide library state in onCreate, which the platform runs once per process before
 * any activity starts, so every later screen finds it already in place. Network setup comes first:
 * utilcode gets the application, then the shared HTTP client gets BaseInterceptor and, when one is
 * given, a server base. Next come the static refresh header and footer factories used by lists.
 * Last, eight chat custom message keys are each tied to a bean class and a view holder class, and
 * one click listener acts only on appraisal invitations.
 */
package com.telnono.nutrition;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telnono.nutrition.base.BaseInterceptor;
import com.telnono.nutrition.ui.message.InvitationEvaluationActivity;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomAppraisalCompletedBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomAppraisalMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomArticleMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomDietMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomExhortMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomFoodMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomSportMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomVipMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomAppraisalCompletedHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomAppraisalMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomArticleMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomDietMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomExhortMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomFoodMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomSportMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomVipMessageHolder;
import com.zhouyou.http.EasyHttp;

/**
 * Initialises what the app's code uses: utilcode, the HTTP client with BaseInterceptor and the server
 * setting, the refresh header and footer of the lists that name none, and the chat's custom message types
 * with their holders.
 */
public class NutritionApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // utilcode helpers that need a Context take it from this call, so it must run before any
        // of them are used.
        Utils.init(this);
        // The interceptor joins EasyHttp's global setup, so every request built after this line
        // passes through BaseInterceptor.
        EasyHttp.addInterceptor(BaseInterceptor.getInstance());
        // "nutrition.api" (e.g. http://127.0.0.1:8080) sends every request to that scheme, host and port.
        String server = System.getProperty("nutrition.api");
        // TextUtils.isEmpty is true for null as well as an empty value, so with no property set
        // the client keeps whatever server it already had.
        if (!TextUtils.isEmpty(server)) {
            EasyHttp.setServer(server);
        }
        // Each lambda ignores its layout argument and builds a fresh ClassicsHeader for the given
        // context. These static defaults only reach layouts created after this call and only those
        // that set no header of their own, so they belong here, before any screen is inflated.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        // Same rule for the footer, built as a fresh ClassicsFooter each time.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
        // Each call maps a key string to the bean class the chat fills from the payload and the
        // holder class that draws it. The eight keys here all differ, so no registration replaces
        // another.
        TUIChatService.registerCustomMessage("diet", CustomDietMessageBean.class, CustomDietMessageHolder.class);
        TUIChatService.registerCustomMessage("sport", CustomSportMessageBean.class, CustomSportMessageHolder.class);
        TUIChatService.registerCustomMessage("food", CustomFoodMessageBean.class, CustomFoodMessageHolder.class);
        TUIChatService.registerCustomMessage("article", CustomArticleMessageBean.class, CustomArticleMessageHolder.class);
        TUIChatService.registerCustomMessage("exhort", CustomExhortMessageBean.class, CustomExhortMessageHolder.class);
        TUIChatService.registerCustomMessage("vip", CustomVipMessageBean.class, CustomVipMessageHolder.class);
        TUIChatService.registerCustomMessage("appraisal", CustomAppraisalMessageBean.class, CustomAppraisalMessageHolder.class);
        TUIChatService.registerCustomMessage("appraisalDone", CustomAppraisalCompletedBean.class, CustomAppraisalCompletedHolder.class);
        // an appraisal invitation opens the appraisal of that task
        TUIChatService.setOnCustomMessageClickListener((context, message) -> {
            // A message of any other type falls through with no action.
            if (message instanceof CustomAppraisalMessageBean) {
                CustomAppraisalMessageBean invitation = (CustomAppraisalMessageBean) message;
                // The two extras carry the invitation's ids under the keys "bizUserId" and
                // "taskId"; the opened activity must read them by these exact names.
                context.startActivity(new Intent(context, InvitationEvaluationActivity.class)
                        .putExtra("bizUserId", invitation.getBizUserId())
                        .putExtra("taskId", invitation.getTaskId()));
            }
        });
    }
}
