/*
 * Carries a user's profile and account state as read from JSON: contact data with current,
 * temporary and old values, verification and status flags, one-time-code bookkeeping and a wallet
 * balance. Unlike the other models here, every field has a setter, so code can change an instance
 * after Gson fills it. Each setter stores the given value as is, with no checks. No JSON helpers
 * are declared, and whatever Gson call the caller uses reads and writes the private fields
 * directly, bypassing the setters.
 */
package ir.almelix.mpapp.models;

import com.google.gson.annotations.SerializedName;

public class UserObject {

    @SerializedName("address")
    private String address;

    @SerializedName("app_id")
    private int appId;

    /**
     * BirthdayEn and birthdayFa are two independent Strings; setting one leaves the other
     * unchanged, so keeping them in step is up to the caller.
     */
    @SerializedName("birthday_en")
    private String birthdayEn;

    @SerializedName("birthday_fa")
    private String birthdayFa;

    @SerializedName("city")
    private String city;

    /**
     * Stored as text, so digits keep their leading zeros and their full length, which a numeric
     * type would not preserve.
     */
    @SerializedName("credit_card_number")
    private String creditCardNumber;

    @SerializedName("date")
    private String date;

    @SerializedName("email")
    private String email;

    /**
     * EmailTemp sits alongside email, but this class never copies a value from one to the other;
     * the same holds for phoneTemp and phone.
     */
    @SerializedName("email_temp")
    private String emailTemp;

    /**
     * An int flag that defaults to 0 when the key is absent; phoneVerify works the same way.
     */
    @SerializedName("email_verify")
    private int emailVerify;

    @SerializedName("gender")
    private String gender;

    @SerializedName("id")
    private int id;

    /**
     * IsAccountCompleted, isAdmin and isBlocked are ints, not booleans, so the JSON must send
     * numbers, and a missing key reads as 0.
     */
    @SerializedName("is_account_completed")
    private int isAccountCompleted;

    @SerializedName("is_admin")
    private int isAdmin;

    @SerializedName("is_blocked")
    private int isBlocked;

    @SerializedName("job")
    private String job;

    /**
     * Kept as a String, so leading zeros survive parsing.
     */
    @SerializedName("melli_code")
    private String melliCode;

    @SerializedName("name")
    private String name;

    /**
     * A single String, not a list; any separator between several old emails or phones is whatever
     * the JSON contains.
     */
    @SerializedName("old_emails")
    private String oldEmails;

    @SerializedName("old_phones")
    private String oldPhones;

    /**
     * OtpCounter defaults to 0 when absent, and otpDate stays an unparsed String.
     */
    @SerializedName("otp_counter")
    private int otpCounter;

    @SerializedName("otp_date")
    private String otpDate;

    @SerializedName("phone")
    private String phone;

    @SerializedName("phone_temp")
    private String phoneTemp;

    @SerializedName("phone_verify")
    private int phoneVerify;

    @SerializedName("postal_code")
    private String postalCode;

    @SerializedName("province")
    private String province;

    @SerializedName("status")
    private String status;

    @SerializedName("username")
    private String username;

    /**
     * Whole numbers only; a fractional JSON value or one outside the int range makes parsing fail.
     */
    @SerializedName("wallet_balance")
    private int walletBalance;

    public String getAddress(){
        return address;
    }

    public int getAppId(){
        return appId;
    }

    public String getBirthdayEn(){
        return birthdayEn;
    }

    public String getBirthdayFa(){
        return birthdayFa;
    }

    public String getCity(){
        return city;
    }

    public String getCreditCardNumber(){
        return creditCardNumber;
    }

    public String getDate(){
        return date;
    }

    public String getEmail(){
        return email;
    }

    public String getEmailTemp(){
        return emailTemp;
    }

    public int getEmailVerify(){
        return emailVerify;
    }

    public String getGender(){
        return gender;
    }

    public int getId(){
        return id;
    }

    public int getIsAccountCompleted(){
        return isAccountCompleted;
    }

    public int getIsAdmin(){
        return isAdmin;
    }

    public int getIsBlocked(){
        return isBlocked;
    }

    public String getJob(){
        return job;
    }

    public String getMelliCode(){
        return melliCode;
    }

    public String getName(){
        return name;
    }

    public String getOldEmails(){
        return oldEmails;
    }

    public String getOldPhones(){
        return oldPhones;
    }

    public int getOtpCounter(){
        return otpCounter;
    }

    public String getOtpDate(){
        return otpDate;
    }

    public String getPhone(){
        return phone;
    }

    public String getPhoneTemp(){
        return phoneTemp;
    }

    public int getPhoneVerify(){
        return phoneVerify;
    }

    public String getPostalCode(){
        return postalCode;
    }

    public String getProvince(){
        return province;
    }

    public String getStatus(){
        return status;
    }

    public String getUsername(){
        return username;
    }

    public int getWalletBalance(){
        return walletBalance;
    }
    /**
     * Like every setter below, this is a plain assignment, so null or empty values are stored
     * unchanged.
     */
    public void setAddress(String address){
        this.address = address;
    }

    public void setAppId(int appId){
        this.appId=appId;
    }

    public void setBirthdayEn(String birthdayEn){
        this.birthdayEn=birthdayEn;
    }

    public void setBirthdayFa(String birthdayFa){
        this.birthdayFa=birthdayFa;
    }

    public void setCity(String city){
        this.city=city;
    }

    public void setCreditCardNumber(String creditCardNumber){
        this.creditCardNumber=creditCardNumber;
    }

    public void setDate(String date){
        this.date=date;
    }

    public void setEmail(String email){
        this.email=email;
    }

    public void setEmailTemp(String emailTemp){
        this.emailTemp=emailTemp;
    }

    public void setEmailVerify(int emailVerify){
        this.emailVerify=emailVerify;
    }

    public void setGender(String gender){
        this.gender=gender;
    }

    public void setId(int id){
        this.id=id;
    }

    public void setIsAccountCompleted(int isAccountCompleted){
        this.isAccountCompleted=isAccountCompleted;
    }

    public void setIsAdmin(int isAdmin){
        this.isAdmin=isAdmin;
    }

    public void setIsBlocked(int isBlocked){
        this.isBlocked=isBlocked;
    }

    public void setJob(String job){
        this.job=job;
    }

    public void setMelliCode(String melliCode){
        this.melliCode=melliCode;
    }

    public void setName(String name){
        this.name=name;
    }

    public void setOldEmails(String oldEmails){
        this.oldEmails=oldEmails;
    }

    public void setOldPhones(String oldPhones){
        this.oldPhones=oldPhones;
    }

    public void setOtpCounter(int otpCounter){
        this.otpCounter=otpCounter;
    }

    public void setOtpDate(String otpDate){
        this.otpDate=otpDate;
    }

    public void setPhone(String phone){
        this.phone=phone;
    }

    public void setPhoneTemp(String phoneTemp){
        this.phoneTemp=phoneTemp;
    }

    public void setPhoneVerify(int phoneVerify){
        this.phoneVerify=phoneVerify;
    }

    public void setPostalCode(String postalCode){
        this.postalCode=postalCode;
    }

    public void setProvince(String province){
        this.province=province;
    }

    public void setStatus(String status){
        this.status=status;
    }

    public void setUsername(String username){
        this.username=username;
    }

    public void setWalletBalance(int walletBalance){
        this.walletBalance=walletBalance;
    }

}
