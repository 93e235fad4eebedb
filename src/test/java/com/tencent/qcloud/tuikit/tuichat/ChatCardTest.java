package com.tencent.qcloud.tuikit.tuichat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnono.nutrition.AppTest;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomDietMessageHolder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

public class ChatCardTest extends AppTest {

    @Test
    public void aDietPlanFromTheNutritionistIsDrawnAsItsCard() {
        String diet = "{'businessID':'diet','calorie':'1650','startTime':'2024-03-01','endTime':'2024-03-07','elements':["
                + "{'name':'碳水','value':'200','unit':'克'},{'name':'蛋白质','value':'72.5','unit':'克'},"
                + "{'name':'脂肪','value':'50','unit':'克'},{'name':'膳食纤维','value':'25','unit':'克'}]}";
        V2TIMManager.getConversationManager().receiveMessage("b_2",
                V2TIMMessage.createCustomMessage(diet.replace('\'', '"').getBytes(StandardCharsets.UTF_8)));
        V2TIMManager.getConversationManager().receiveMessage("b_2", V2TIMMessage.createTextMessage("请按方案执行"));

        // started as AlertConsultBottom starts it
        Intent starter = new Intent(RuntimeEnvironment.getApplication(), TUIC2CChatActivity.class);
        starter.putExtra("chatType", 1);
        starter.putExtra("chatId", "b_2");
        TUIC2CChatActivity chat = Robolectric.buildActivity(TUIC2CChatActivity.class, starter).setup().get();
        RecyclerView list = (RecyclerView) ((ViewGroup) chat.findViewById(android.R.id.content)).getChildAt(0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);

        assertEquals(2, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder card = list.findViewHolderForAdapterPosition(0);
        assertTrue(card instanceof CustomDietMessageHolder);
        assertEquals("1650", text(card, R.id.tv_total_cal));
        assertEquals("饮食方案(2024-03-01~2024-03-07)", text(card, R.id.tv_time));
        ViewGroup rows = card.itemView.findViewById(R.id.ll_content);
        assertEquals(3, rows.getChildCount());
        assertEquals("蛋白质", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("72.5克", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_val)).getText().toString());
        assertEquals("50.0克", ((TextView) rows.getChildAt(2).findViewById(R.id.tv_val)).getText().toString());
        assertEquals(0, V2TIMManager.getConversationManager().getTotalUnreadMessageCount());
    }

    private static String text(RecyclerView.ViewHolder holder, int id) {
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }
}
