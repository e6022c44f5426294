/*
 * Runs an in-class answer round from a popup: the user picks a multiple-choice or true/false type,
 * starts and ends the round, and sees six per-option counters. sendAboutAnswer toggles
 * isStartAnswer, clears the counters on start and publishes a JSON start or stop message over MQTT
 * to the given topic with "_C" appended. The updateOne to updateSix methods each raise one
 * counter. The SecletDangType listener shows or hides the third and fourth columns to match the
 * chosen option count. initView must run before any listener is attached, because it fills every
 * view field.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.norrovex.zhihui.BaseApplication;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.MqttManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 选择答题标签
 **/
public class SelectAnswerPopupWindow extends PopupWindow {
    private TextView btn_cancel, btn_answer, tv_one, tv_two, tv_three, tv_four, tv_five, tv_six,tv_type_one,tv_type_two,tv_type_three,tv_type_four;
    private SecletDangType mSecletDangType;
    private CheckBox check_selection, check_judge;
    private View mMenuView;
    private Button btn_class_begin;

    /**
     * True from a successful start until the next call to sendAboutAnswer, which takes the stop
     * branch and sets it back to false.
     */
    private boolean isStartAnswer = false;//答题状态
    private Gson mGson;
    /**
     * Hold the last JSON sent for each phase; each send overwrites the matching field.
     */
    private String startAnswerMessage, stopAnswerMessage;//开始和结束答题的消息


    /**
     * itemsOnClick receives taps on the start/stop button; the popup never calls sendAboutAnswer
     * itself, so the caller's listener drives the round.
     */
    public SelectAnswerPopupWindow(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        // Must come first: every statement below dereferences view fields that initView assigns.
        initView(context);
        //取消
        btn_cancel.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                dismiss();
            }
        });

        btn_answer.setOnClickListener(itemsOnClick);

        //弹出菜单的view
        this.setContentView(mMenuView);
        //弹出菜单宽度
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //弹出菜单高度
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);

        // 实例化一个ColorDrawable颜色,半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // Alpha 0xb0, 176 of 255, over black gives a semi-transparent backdrop.
        this.setBackgroundDrawable(dw);

        // mMenuView添加OnTouchListener事件
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            // Returning true consumes each touch that reaches the root view instead of passing it
            // on.
            public boolean onTouch(View v, MotionEvent event) {

                if (v.getId() == R.id.btn_answer) {
                    itemsOnClick.onClick(v);
                }
                return true;
            }
        });

        //滚动框
        mSecletDangType.setListener(new SecletDangType.OnListener() {
            @Override
            public void cancel(int position) {
                // Position 1 hides columns three and four, 2 shows three and hides four, and 3
                // shows both; any other value leaves visibility unchanged. Columns one, two, five
                // and six are not touched here.
                switch (position) {
                    case 1:
                        tv_three.setVisibility(View.GONE);
                        tv_type_three.setVisibility(View.GONE);
                        tv_four.setVisibility(View.GONE);
                        tv_type_four.setVisibility(View.GONE);

                        break;
                    case 2:
                        tv_three.setVisibility(View.VISIBLE);
                        tv_type_three.setVisibility(View.VISIBLE);

                        tv_four.setVisibility(View.GONE);
                        tv_type_four.setVisibility(View.GONE);

                        break;
                    case 3:
                        tv_three.setVisibility(View.VISIBLE);
                        tv_type_three.setVisibility(View.VISIBLE);

                        tv_four.setVisibility(View.VISIBLE);
                        tv_type_four.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    private void initView(Context context) {
        //实例化对象，获取布局
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent the root's XML layout attributes are not applied, so the width and
        // height set in the constructor decide the popup's size.
        mMenuView = inflater.inflate(R.layout.dialog_answer, null);

        btn_cancel = mMenuView.findViewById(R.id.btn_cancel);
        btn_answer = mMenuView.findViewById(R.id.btn_answer);

        //选择单选A和B
        mSecletDangType = (SecletDangType) mMenuView.findViewById(R.id.select_type);
        check_selection = mMenuView.findViewById(R.id.check_selection);
        check_judge = mMenuView.findViewById(R.id.check_judge);

        tv_one = mMenuView.findViewById(R.id.tv_one);
        tv_two = mMenuView.findViewById(R.id.tv_two);
        tv_three = mMenuView.findViewById(R.id.tv_three);
        tv_four = mMenuView.findViewById(R.id.tv_four);

        tv_type_one = mMenuView.findViewById(R.id.tv_type_one);
        tv_type_two = mMenuView.findViewById(R.id.tv_type_two);
        tv_type_three = mMenuView.findViewById(R.id.tv_type_three);
        tv_type_four = mMenuView.findViewById(R.id.tv_type_four);

        tv_five = mMenuView.findViewById(R.id.tv_five);
        tv_six = mMenuView.findViewById(R.id.tv_six);

        // Reused by every send in sendAboutAnswer to turn the parameter map into JSON.
        mGson = new Gson();
    }

    /**
     * 发送答题的相关消息
     *
     * @param subTopic       主题
     * @param mqttClient     Mqtt服务对象
     * @param rbxId          客户端ID
     */
    public void sendAboutAnswer(String subTopic, MqttManager mqttClient, String rbxId) {
        // When no round is open the call tries to start one; otherwise it ends the current round.
        if (!isStartAnswer) {
            //开始答题
            //选择题
            if (check_selection.isChecked() && !check_judge.isChecked()) {
                // Reached only when exactly one type box is checked. The flag is set and the
                // counters are cleared before the position is examined, so a position outside 0 to
                // 2 still marks the round as started but publishes nothing.
                isStartAnswer = true;
                btn_answer.setText("结束答题");
                updateAll();
                // The position picks the option list: 0 gives "A,B", 1 gives "A,B,C" and 2 gives
                // "A,B,C,D".
                int position = mSecletDangType.getPosition();

                if (position == 0) {
                    //AB题
                    Map<String, Object> paramas = new HashMap<>();
                    paramas.put("msgType", "startAnswer");
                    paramas.put("answers", "A,B");
                    paramas.put("clientId", rbxId);
                    startAnswerMessage = mGson.toJson(paramas);
                    // With subTopic "room1" this publishes to "room1_C" a JSON object with msgType
                    // "startAnswer", answers "A,B" and clientId set to rbxId; the key order
                    // follows the HashMap.
                    mqttClient.publish(subTopic + "_C", startAnswerMessage);
                } else if (position == 1) {
                    //ABC题
                    Map<String, Object> paramas = new HashMap<>();
                    paramas.put("msgType", "startAnswer");
                    paramas.put("answers", "A,B,C");
                    paramas.put("clientId", rbxId);
                    startAnswerMessage = mGson.toJson(paramas);
                    mqttClient.publish(subTopic + "_C", startAnswerMessage);
                } else if (position == 2) {
                    //ABCD题
                    Map<String, Object> paramas = new HashMap<>();
                    paramas.put("msgType", "startAnswer");
                    paramas.put("answers", "A,B,C,D");
                    paramas.put("clientId", rbxId);
                    startAnswerMessage = mGson.toJson(paramas);
                    mqttClient.publish(subTopic + "_C", startAnswerMessage);
                }

            } else if (!check_selection.isChecked() && check_judge.isChecked()) {
                //判断题
                isStartAnswer = true;
                btn_answer.setText("结束答题");
                updateAll();
                Map<String, Object> paramas = new HashMap<>();
                paramas.put("msgType", "startAnswer");
                // True/false rounds ignore the scroll selector and always offer "Yes,No".
                paramas.put("answers", "Yes,No");
                paramas.put("clientId", rbxId);
                startAnswerMessage = mGson.toJson(paramas);
                mqttClient.publish(subTopic + "_C", startAnswerMessage);
            } else {
                // Both boxes checked, or neither, only shows this toast through the application
                // context and leaves the state unchanged.
                Toast.makeText(BaseApplication.getContent(), "请选择题目类型！", Toast.LENGTH_LONG).show();
            }
        } else {
            //结束答题
            isStartAnswer = false;
            // Ending needs no type check and does not clear the counters, so the last totals stay
            // visible until the next start.
            btn_answer.setText("开始答题");
            Map<String, Object> paramas = new HashMap<>();
            paramas.put("msgType", "stopAnswer");
            paramas.put("clientId", rbxId);
            stopAnswerMessage = mGson.toJson(paramas);
            mqttClient.publish(subTopic + "_C", stopAnswerMessage);
        }
    }


    public boolean isStartAnswer() {
        return isStartAnswer;
    }

    public void updateOne() {
        // Parses the counter text and adds one, so "3" becomes "4". Text that is not a plain
        // integer throws NumberFormatException; updateAll writes "0" at every start so each
        // counter begins parseable.
        int one = Integer.parseInt(tv_one.getText().toString()) + 1;
        tv_one.setText(one + "");
    }


    public void updateTwo() {
        int two = Integer.parseInt(tv_two.getText().toString()) + 1;
        tv_two.setText(two + "");
    }

    public void updateThree() {
        int three = Integer.parseInt(tv_three.getText().toString()) + 1;
        tv_three.setText(three + "");
    }

    public void updateFour() {
        int four = Integer.parseInt(tv_four.getText().toString()) + 1;
        tv_four.setText(four + "");
    }

    public void updateFive() {
        int five = Integer.parseInt(tv_five.getText().toString()) + 1;
        tv_five.setText(five + "");
    }

    public void updateSix() {
        int six = Integer.parseInt(tv_six.getText().toString()) + 1;
        tv_six.setText(six + "");
    }

    /**
     * Called at each round start, so the counts cover only the current round.
     */
    public void updateAll() {
        tv_one.setText("0");
        tv_two.setText("0");
        tv_three.setText("0");
        tv_four.setText("0");
        tv_five.setText("0");
        tv_six.setText("0");
    }
}
