package ir.almelix.mpapp.models.postitems;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import ir.almelix.mpapp.activities.ViewHelper;
import ir.almelix.mpapp.models.postitems.subitems.FormDataItem;

import java.util.List;

/**
 * A form post with its settings and fields; the int flags (active, userCanResendData,
 * intentAlsoHappenWhenUserResend) are primitives, so missing keys read as 0.
 */
public class FullFormVal {

    @SerializedName("id")
    private int id;
    @SerializedName("app_id")
    private int appId;
    @SerializedName("color")
    private String color;
    @SerializedName("icon_code")
    private String iconCode;
    @SerializedName("title")
    private String title;
    @SerializedName("date")
    private String date;
    @SerializedName("description")
    private String description;
    @SerializedName("fields_hint_color")
    private String fieldsHintColor;
    @SerializedName("fields_text_color")
    private String fieldsTextColor;
    @SerializedName("fields_bg_color")
    private String fieldsBgColor;
    @SerializedName("box_bg_color")
    private String boxBgColor;
    @SerializedName("send_btn_text")
    private String sendBtnText;
    @SerializedName("send_btn_color")
    private String sendBtnColor;
    /**
     * Stored as an int rather than a boolean, so it is tested against numbers.
     */
    @SerializedName("active")
    private int active;
    @SerializedName("on_success_intent_type")
    private String onSuccessIntentType;
    @SerializedName("on_success_intent_data")
    private String onSuccessIntentData;
    /**
     * When this is 0, a user who has already submitted the form cannot submit it again.
     */
    @SerializedName("user_can_resend_data")
    private int userCanResendData;//means that if the user had filled the form once he can modify his/her
    // filled data
    @SerializedName("intent_also_happen_when_user_resend")
    private int intentAlsoHappenWhenUserResend;
    /**
     * The form's fields; may be null if the key is missing from the JSON.
     */
    @SerializedName("data")
    private List<FormDataItem> data;


    /**
     * Nested FormDataItem entries are built by the same parsing pass, with no separate call.
     */
    public static FullFormVal fromJson(String s){
        return (FullFormVal) ViewHelper.createInstance(FullFormVal.class, s);
    }

    /**
     *
     * @return
     * The id
     */
    public int getId() {
        return id;
    }

    /**
     *
     * @param id
     * The id
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     *
     * @return
     * The appId
     */
    public int getAppId() {
        return appId;
    }

    /**
     *
     * @param appId
     * The app_id
     */
    public void setAppId(int appId) {
        this.appId = appId;
    }

    /**
     *
     * @return
     * The color
     */
    public String getColor() {
        return color;
    }

    /**
     *
     * @param color
     * The color
     */
    public void setColor(String color) {
        this.color = color;
    }

    /**
     *
     * @return
     * The iconCode
     */
    public String getIconCode() {
        return iconCode;
    }

    /**
     *
     * @param iconCode
     * The icon_code
     */
    public void setIconCode(String iconCode) {
        this.iconCode = iconCode;
    }

    /**
     *
     * @return
     * The title
     */
    public String getTitle() {
        return title;
    }

    /**
     *
     * @param title
     * The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     *
     * @return
     * The date
     */
    public String getDate() {
        return date;
    }

    /**
     *
     * @param date
     * The date
     */
    public void setDate(String date) {
        this.date = date;
    }

    /**
     *
     * @return
     * The description
     */
    public String getDescription() {
        return description;
    }

    /**
     *
     * @param description
     * The description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     *
     * @return
     * The fieldsHintColor
     */
    public String getFieldsHintColor() {
        return fieldsHintColor;
    }

    /**
     *
     * @param fieldsHintColor
     * The fields_hint_color
     */
    public void setFieldsHintColor(String fieldsHintColor) {
        this.fieldsHintColor = fieldsHintColor;
    }

    /**
     *
     * @return
     * The fieldsTextColor
     */
    public String getFieldsTextColor() {
        return fieldsTextColor;
    }

    /**
     *
     * @param fieldsTextColor
     * The fields_text_color
     */
    public void setFieldsTextColor(String fieldsTextColor) {
        this.fieldsTextColor = fieldsTextColor;
    }

    /**
     *
     * @return
     * The fieldsBgColor
     */
    public String getFieldsBgColor() {
        return fieldsBgColor;
    }

    /**
     *
     * @param fieldsBgColor
     * The fields_bg_color
     */
    public void setFieldsBgColor(String fieldsBgColor) {
        this.fieldsBgColor = fieldsBgColor;
    }

    /**
     *
     * @return
     * The boxBgColor
     */
    public String getBoxBgColor() {
        return boxBgColor;
    }

    /**
     *
     * @param boxBgColor
     * The box_bg_color
     */
    public void setBoxBgColor(String boxBgColor) {
        this.boxBgColor = boxBgColor;
    }

    /**
     *
     * @return
     * The sendBtnText
     */
    public String getSendBtnText() {
        return sendBtnText;
    }

    /**
     *
     * @param sendBtnText
     * The send_btn_text
     */
    public void setSendBtnText(String sendBtnText) {
        this.sendBtnText = sendBtnText;
    }

    /**
     *
     * @return
     * The sendBtnColor
     */
    public String getSendBtnColor() {
        return sendBtnColor;
    }

    /**
     *
     * @param sendBtnColor
     * The send_btn_color
     */
    public void setSendBtnColor(String sendBtnColor) {
        this.sendBtnColor = sendBtnColor;
    }

    /**
     *
     * @return
     * The active
     */
    public int getActive() {
        return active;
    }

    /**
     *
     * @param active
     * The active
     */
    public void setActive(int active) {
        this.active = active;
    }

    /**
     *
     * @return
     * The onSuccessIntentType
     */
    public String getOnSuccessIntentType() {
        return onSuccessIntentType;
    }

    /**
     *
     * @param onSuccessIntentType
     * The on_success_intent_type
     */
    public void setOnSuccessIntentType(String onSuccessIntentType) {
        this.onSuccessIntentType = onSuccessIntentType;
    }

    /**
     *
     * @return
     * The onSuccessIntentData
     */
    public String getOnSuccessIntentData() {
        return onSuccessIntentData;
    }

    /**
     *
     * @param onSuccessIntentData
     * The on_success_intent_data
     */
    public void setOnSuccessIntentData(String onSuccessIntentData) {
        this.onSuccessIntentData = onSuccessIntentData;
    }

    /**
     *
     * @return
     * The userCanResendData
     */
    public int getUserCanResendData() {
        return userCanResendData;
    }

    /**
     *
     * @param userCanResendData
     * The user_can_resend_data
     */
    public void setUserCanResendData(int userCanResendData) {
        this.userCanResendData = userCanResendData;
    }

    /**
     *
     * @return
     * The intentAlsoHappenWhenUserResend
     */
    public int getIntentAlsoHappenWhenUserResend() {
        return intentAlsoHappenWhenUserResend;
    }

    /**
     *
     * @param intentAlsoHappenWhenUserResend
     * The intent_also_happen_when_user_resend
     */
    public void setIntentAlsoHappenWhenUserResend(int intentAlsoHappenWhenUserResend) {
        this.intentAlsoHappenWhenUserResend = intentAlsoHappenWhenUserResend;
    }

    public List<FormDataItem> getData() {
        return data;
    }


    public void setData(List<FormDataItem> data) {
        this.data = data;
    }
    public String toJson() {
        return new Gson().toJson(this);
    }


}
