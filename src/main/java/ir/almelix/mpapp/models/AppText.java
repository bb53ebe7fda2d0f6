/*
 * Holds the app's user-facing text strings, read from one JSON object whose snake_case keys map
 * onto private String fields through Gson's SerializedName annotations. Gson builds the instance
 * and writes each field by reflection; no code in the class assigns a field, so after parsing the
 * values only flow out through the getters. A key that is absent from the JSON, or present with a
 * JSON null, leaves its field null, and the matching getter then returns null. The class does no
 * formatting, substitution, fallback or validation: each getter hands back exactly the text the
 * JSON supplied.
 */
package ir.almelix.mpapp.models;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is written, so Java supplies a public no-argument one, which Gson calls before
 * filling fields. If a constructor taking arguments were added with no no-argument one beside it,
 * Gson would fall back to allocating the object without running any constructor. There are no
 * setters, so a value can change after parsing only through reflection or by parsing a new object.
 * equals and hashCode are not overridden, so two instances parsed from identical JSON still
 * compare unequal with equals.
 */
public class AppText  {

    /**
     * Like every getter here, this returns its field untouched, so the result is null when the
     * JSON had no "account" key. Java string concatenation turns a null into the four characters
     * null, so a caller building "Label: " + getAccount() would show "Label: null" in that case
     * rather than throwing.
     */
    public String getAccount() {
        return account;
    }

    /**
     * Gson matches the key "active" exactly and case-sensitively. A JSON object carrying "Active"
     * instead leaves this field null, because Gson skips keys it has no field for rather than
     * reporting them.
     */
    public String getActive() {
        return active;
    }

    /**
     * add_address_and_receiver, change_address_and_receiver and address_and_receiver are
     * independent entries. If one is missing, its getter returns null and never borrows the text
     * of a related key.
     */
    public String getAddAddressAndReceiver() {
        return addAddressAndReceiver;
    }

    /**
     * add_email here and change_email further on come from different keys. A screen that switches
     * wording between adding and changing an address must call the two getters itself, since this
     * class holds no state saying which case applies.
     */
    public String getAddEmail() {
        return addEmail;
    }

    public String getAddPhone() {
        return addPhone;
    }

    /**
     * The result is a plain String. Java Strings are immutable, so a caller cannot alter the
     * stored value through the reference it receives, and repeated calls return the same object
     * Gson stored.
     */
    public String getAddToCart() {
        return addToCart;
    }

    /**
     * add_to_favorite and add_to_favorites_done differ both by the plural s and by the done
     * suffix. A caller that mixes up the two getters gets the other message with no error, because
     * both are just Strings.
     */
    public String getAddToFavorite() {
        return addToFavorite;
    }

    public String getAddToFavoritesDone() {
        return addToFavoritesDone;
    }

    public String getAddressAndReceiver() {
        return addressAndReceiver;
    }

    /**
     * address_and_shipping is its own key, separate from address_and_receiver. Updating one value
     * in the JSON leaves the other as it was, since nothing links them but their names.
     */
    public String getAddressAndShipping() {
        return addressAndShipping;
    }

    /**
     * The text is returned as received. Whether an edited address matches the saved one is decided
     * outside this class, because nothing here compares addresses.
     */
    public String getAddressHasNoChanges() {
        return addressHasNoChanges;
    }

    public String getAddressSubmittedSuccessfully() {
        return addressSubmittedSuccessfully;
    }

    /**
     * admin_note, system_note and order_user_note are three separate keys. A JSON source that
     * fills only one of them yields null from the other two getters.
     */
    public String getAdminNote() {
        return adminNote;
    }

    /**
     * The JSON key is the long phrase
     * after_finish_you_cant_edit_answers_are_you_sure_to_finish_quiz, and the getter and field
     * names are its camelCase form. Only the key inside the annotation matters for parsing, so
     * renaming this getter or field does not change what Gson reads.
     */
    public String getAfterFinishYouCantEditAnswersAreYouSureToFinishQuiz() {
        return afterFinishYouCantEditAnswersAreYouSureToFinishQuiz;
    }

    /**
     * The three amazing-discount keys (plain, with_time_limit and with_no_time_limit) are parsed
     * independently. There is no fallback: if the JSON carries only all_amazing_discounts, the two
     * variant getters return null rather than the general text.
     */
    public String getAllAmazingDiscounts() {
        return allAmazingDiscounts;
    }

    public String getAllAmazingDiscountsWithNoTimeLimit() {
        return allAmazingDiscountsWithNoTimeLimit;
    }

    public String getAllAmazingDiscountsWithTimeLimit() {
        return allAmazingDiscountsWithTimeLimit;
    }

    public String getAllCategories() {
        return allCategories;
    }

    /**
     * Item names or counts that might belong in this message are not added here. The getter
     * returns the raw JSON text, and filling in any values is left to the caller.
     */
    public String getAllOrderItemsAreRemovedDueToUnavailability() {
        return allOrderItemsAreRemovedDueToUnavailability;
    }

    public String getAllPostsAttachedTo() {
        return allPostsAttachedTo;
    }

    /**
     * all_single_products_purchased and all_virtual_products_purchased are separate keys. A caller
     * choosing between them by product type makes that choice itself.
     */
    public String getAllSingleProductsPurchased() {
        return allSingleProductsPurchased;
    }

    public String getAllVirtualProductsPurchased() {
        return allVirtualProductsPurchased;
    }

    public String getAlreadyHaveAccount() {
        return alreadyHaveAccount;
    }

    public String getAmazingDiscount() {
        return amazingDiscount;
    }

    /**
     * amount_of_wallet_balance holds a label, not a number. The field is a String, so if the JSON
     * supplies a number for this key, Gson's String handling reads its literal text: 1500 arrives
     * as "1500" and 1500.0 arrives as "1500.0".
     */
    public String getAmountOfWalletBalance() {
        return amountOfWalletBalance;
    }

    /**
     * amount_with_coupon, amount_with_discount and amount_with_discount_and_coupon are three keys.
     * The getters do no arithmetic and no selection, so for a cart with both a discount and a
     * coupon the caller picks the third label and supplies the figure.
     */
    public String getAmountWithCoupon() {
        return amountWithCoupon;
    }

    public String getAmountWithDiscount() {
        return amountWithDiscount;
    }

    public String getAmountWithDiscountAndCoupon() {
        return amountWithDiscountAndCoupon;
    }

    /**
     * The name contains an x, but the getter replaces nothing. If the text carries a marker for
     * the amount, the caller must swap the value in, for example with String.replace, before
     * showing it.
     */
    public String getAmountXIsDecreasedFromYourBilling() {
        return amountXIsDecreasedFromYourBilling;
    }

    public String getAnswered() {
        return answered;
    }

    /**
     * app_cant_be_run_on_emulator_devices and its rooted-devices partner hold message text only.
     * This class performs no device check of any kind.
     */
    public String getAppCantBeRunOnEmulatorDevices() {
        return appCantBeRunOnEmulatorDevices;
    }

    public String getAppCantBeRunOnRootedDevices() {
        return appCantBeRunOnRootedDevices;
    }

    /**
     * app_exist is read like every other key. A JSON boolean here would come back as the String
     * "true" or "false", because Gson turns a boolean into text when the target field is a String.
     */
    public String getAppExist() {
        return appExist;
    }

    /**
     * The exit dialog draws on three keys: app_exit_dialog_title, app_exit_dialog_desc and
     * app_exit_double_tap. Each getter returns only its own entry, so a dialog needing both title
     * and description makes two calls and must cope with either being null.
     */
    public String getAppExitDialogDesc() {
        return appExitDialogDesc;
    }

    public String getAppExitDialogTitle() {
        return appExitDialogTitle;
    }

    public String getAppExitDoubleTap() {
        return appExitDoubleTap;
    }

    public String getAppIsUnderConstruction() {
        return appIsUnderConstruction;
    }

    /**
     * app_name comes from this JSON object only. It has no tie to any label declared in the
     * Android manifest or resources, so the two can differ.
     */
    public String getAppName() {
        return appName;
    }

    /**
     * The key keeps the shorthand u in are_u_sure_to_remove_this_from_cart, and
     * are_you_sure_u_want_to_pay_this_bill_by_wallet mixes both forms. These spellings must match
     * the JSON exactly, because Gson compares keys character for character.
     */
    public String getAreUSureToRemoveThisFromCart() {
        return areUSureToRemoveThisFromCart;
    }

    public String getAreYouGoingToNextQuestion() {
        return areYouGoingToNextQuestion;
    }

    public String getAreYouLeavingOtpVerify() {
        return areYouLeavingOtpVerify;
    }

    public String getAreYouLeavingQuiz() {
        return areYouLeavingQuiz;
    }

    /**
     * are_you_sure is a short general prompt, separate from the longer are_you_sure_to_... keys.
     * None of those falls back on it when its own key is absent.
     */
    public String getAreYouSure() {
        return areYouSure;
    }

    public String getAreYouSureToDeleteThisSession() {
        return areYouSureToDeleteThisSession;
    }

    public String getAreYouSureToFinishQuiz() {
        return areYouSureToFinishQuiz;
    }

    public String getAreYouSureToLogoutOfAccount() {
        return areYouSureToLogoutOfAccount;
    }

    public String getAreYouSureToSubmitReturnReqWithBelowExplain() {
        return areYouSureToSubmitReturnReqWithBelowExplain;
    }

    /**
     * Returned raw. Any amount or bill number the caller wants inside this confirmation has to be
     * added by that caller.
     */
    public String getAreYouSureUWantToPayThisBillByWallet() {
        return areYouSureUWantToPayThisBillByWallet;
    }

    public String getAreYouSureYouWantToDeleteCoupon() {
        return areYouSureYouWantToDeleteCoupon;
    }

    public String getAreYouSureYouWantToStartTheQuiz() {
        return areYouSureYouWantToStartTheQuiz;
    }

    /**
     * audio and image are single-word keys. Other single words such as delete, exit, in and next
     * also serve directly as field names, because none of them is a Java reserved word.
     */
    public String getAudio() {
        return audio;
    }

    public String getBilling() {
        return billing;
    }

    public String getBillingAmount() {
        return billingAmount;
    }

    /**
     * The bubble_text_* keys supply short texts only. This class stores no counts, so the numbers
     * of sessions, items, messages, tickets or orders shown beside them come from somewhere else.
     */
    public String getBubbleTextActiveSession() {
        return bubbleTextActiveSession;
    }

    public String getBubbleTextActiveSubscribe() {
        return bubbleTextActiveSubscribe;
    }

    /**
     * bubble_text_cart_item and bubble_text_cart_items are separate singular and plural keys. With
     * one item in the cart a caller would read getBubbleTextCartItem, with three it would read
     * getBubbleTextCartItems; that choice is made outside this class.
     */
    public String getBubbleTextCartItem() {
        return bubbleTextCartItem;
    }

    public String getBubbleTextCartItems() {
        return bubbleTextCartItems;
    }

    public String getBubbleTextNewMessage() {
        return bubbleTextNewMessage;
    }

    public String getBubbleTextOpenTicket() {
        return bubbleTextOpenTicket;
    }

    public String getBubbleTextWorkingOrder() {
        return bubbleTextWorkingOrder;
    }

    public String getBuyBtnText() {
        return buyBtnText;
    }

    /**
     * buy_singlepost joins single and post with no underscore, so the field is buySinglepost with
     * a lowercase p. Writing the key as buy_single_post in the annotation would stop it matching
     * the JSON, and the field would stay null.
     */
    public String getBuySinglepost() {
        return buySinglepost;
    }

    public String getBuySubscribe() {
        return buySubscribe;
    }

    /**
     * caching_error and move_to_caching are separate keys. Whether one is present says nothing
     * about the other.
     */
    public String getCachingError() {
        return cachingError;
    }

    public String getCancel() {
        return cancel;
    }

    public String getCancelDownload() {
        return cancelDownload;
    }

    /**
     * The key is cancel_download_warning_for_android11plus, with android and 11 run together and
     * no underscore before plus, and the field copies that as Android11plus. The text is returned
     * on any device, since this class reads no platform version.
     */
    public String getCancelDownloadWarningForAndroid11plus() {
        return cancelDownloadWarningForAndroid11plus;
    }

    /**
     * cancel_payment_will_remove_coupon_note is text only. No coupon is removed by anything in
     * this class.
     */
    public String getCancelPaymentWillRemoveCouponNote() {
        return cancelPaymentWillRemoveCouponNote;
    }

    public String getCancelThePayment() {
        return cancelThePayment;
    }

    public String getCancelThePaymentDesc() {
        return cancelThePaymentDesc;
    }

    /**
     * The key is spelled cangrulations and the getter follows it. The Java names can be changed
     * freely because the annotation pins the key. Changing the string inside the annotation would
     * make Gson look for a different key and leave this field null.
     */
    public String getCangrulations() {
        return cangrulations;
    }

    public String getCantPlayError() {
        return cantPlayError;
    }

    public String getCart() {
        return cart;
    }

    /**
     * cart_is_empty, cart_is_empty_button_text and cart_is_empty_notes are three independent keys.
     * Any of them can be null on its own if the JSON omits it, so a caller showing all three
     * should handle each separately.
     */
    public String getCartIsEmpty() {
        return cartIsEmpty;
    }

    public String getCartIsEmptyButtonText() {
        return cartIsEmptyButtonText;
    }

    public String getCartIsEmptyNotes() {
        return cartIsEmptyNotes;
    }

    public String getCartTotal() {
        return cartTotal;
    }

    public String getCategories() {
        return categories;
    }

    public String getCategory() {
        return category;
    }

    /**
     * category_root_breadcrumb_text and category_root_header_text are separate keys. Neither is
     * derived from the other, so the JSON must supply both.
     */
    public String getCategoryRootBreadcrumbText() {
        return categoryRootBreadcrumbText;
    }

    public String getCategoryRootHeaderText() {
        return categoryRootHeaderText;
    }

    public String getChangeAddressAndReceiver() {
        return changeAddressAndReceiver;
    }

    public String getChangeCoupon() {
        return changeCoupon;
    }

    public String getChangeEmail() {
        return changeEmail;
    }

    public String getChangePhone() {
        return changePhone;
    }

    /**
     * checking, waiting, working and closed are bare status words, separate from the order_*
     * status pairs further on. A caller decides which set to use.
     */
    public String getChecking() {
        return checking;
    }

    public String getCheckingPaymentFailed() {
        return checkingPaymentFailed;
    }

    public String getCity() {
        return city;
    }

    public String getCloseTicket() {
        return closeTicket;
    }

    public String getClosed() {
        return closed;
    }

    public String getComment() {
        return comment;
    }

    public String getComments() {
        return comments;
    }

    /**
     * comments_of, comments_says and comments_see_all are fragments. Building a sentence such as a
     * name followed by the says text is left to the caller, because no getter here takes
     * arguments.
     */
    public String getCommentsOf() {
        return commentsOf;
    }

    public String getCommentsSays() {
        return commentsSays;
    }

    public String getCommentsSeeAll() {
        return commentsSeeAll;
    }

    public String getConfirmAndContinue() {
        return confirmAndContinue;
    }

    public String getConfirmAndReturn() {
        return confirmAndReturn;
    }

    /**
     * confirm_atdes and confirm_atdes_explain form a title-and-explanation pair. The key
     * pay_at_des further on splits at and des with an underscore while these keys do not, and each
     * must stay exactly as the JSON has it.
     */
    public String getConfirmAtdes() {
        return confirmAtdes;
    }

    public String getConfirmAtdesExplain() {
        return confirmAtdesExplain;
    }

    public String getConfirmOrder() {
        return confirmOrder;
    }

    public String getConfirmOrderAndSubmitBilling() {
        return confirmOrderAndSubmitBilling;
    }

    public String getConfirmOrderChanges() {
        return confirmOrderChanges;
    }

    public String getConfirmPayment() {
        return confirmPayment;
    }

    /**
     * connecting_to_market_gateway and error_while_connecting_to_market_gateway form a
     * progress-and-failure pair of plain texts. The class holds no connection state that would
     * choose between them.
     */
    public String getConnectingToMarketGateway() {
        return connectingToMarketGateway;
    }

    public String getContactUs() {
        return contactUs;
    }

    public String getContactUsNote() {
        return contactUsNote;
    }

    public String getContinuePayment() {
        return continuePayment;
    }

    public String getCopyLink() {
        return copyLink;
    }

    public String getCopyToClipboardSuccessful() {
        return copyToClipboardSuccessful;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    /**
     * correct_password and wrong_password are separate keys, and the getters return text only. No
     * password is checked anywhere in this class.
     */
    public String getCorrectPassword() {
        return correctPassword;
    }

    /**
     * coupon and the coupon_* keys hold labels and messages. No coupon code or amount is carried
     * here.
     */
    public String getCoupon() {
        return coupon;
    }

    public String getCouponCanSubmitInNextStep() {
        return couponCanSubmitInNextStep;
    }

    public String getCouponCantBeEmpty() {
        return couponCantBeEmpty;
    }

    public String getCouponSuccessfullySubmitted() {
        return couponSuccessfullySubmitted;
    }

    public String getCreateNewTicket() {
        return createNewTicket;
    }

    public String getCreateTicket() {
        return createTicket;
    }

    public String getCreatingPaymentBill() {
        return creatingPaymentBill;
    }

    /**
     * credit_card_number is handled like every other entry: a String read from one key and
     * returned unchanged.
     */
    public String getCreditCardNumber() {
        return creditCardNumber;
    }

    /**
     * currency is a text label and no amount formatting happens here. A caller showing 25000 with
     * this label joins the two itself.
     */
    public String getCurrency() {
        return currency;
    }

    public String getCurrentName() {
        return currentName;
    }

    /**
     * The three dark-theme keys hold wording only. The actual theme mode, and whether the system
     * controls it, are not stored in this class.
     */
    public String getDarkTheme() {
        return darkTheme;
    }

    public String getDarkThemeByOs() {
        return darkThemeByOs;
    }

    public String getDarkThemeIsControllingByOsYouCantChangeIt() {
        return darkThemeIsControllingByOsYouCantChangeIt;
    }

    public String getDataWontSaveIfLeaveThisPage() {
        return dataWontSaveIfLeaveThisPage;
    }

    public String getDearWelcome() {
        return dearWelcome;
    }

    /**
     * delete is not a Java keyword, so the field can be named delete directly. Only true reserved
     * words, such as new and return further on, need the jsonMember prefix.
     */
    public String getDelete() {
        return delete;
    }

    public String getDeleteCoupon() {
        return deleteCoupon;
    }

    /**
     * depended_quiz, goto_depended_quiz and the two pass_depended_quiz_first_before_start_this_*
     * keys are separate entries. All of them use the spelling depended, and the annotations must
     * keep it to match the JSON.
     */
    public String getDependedQuiz() {
        return dependedQuiz;
    }

    public String getDescriptiveAnswer() {
        return descriptiveAnswer;
    }

    public String getDescriptiveAnswers() {
        return descriptiveAnswers;
    }

    /**
     * device_limit_exceed, max_device_to_login and please_remove_at_least_one_login_session are
     * independent texts. No device count or limit value is kept in this class.
     */
    public String getDeviceLimitExceed() {
        return deviceLimitExceed;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDonate() {
        return donate;
    }

    public String getDontCloseThisPageUntilGetResponse() {
        return dontCloseThisPageUntilGetResponse;
    }

    /**
     * already_have_account and dont_have_account are opposite prompts read from separate keys.
     * Neither one is produced by negating the other.
     */
    public String getDontHaveAccount() {
        return dontHaveAccount;
    }

    public String getDownloadComplete() {
        return downloadComplete;
    }

    /**
     * The download keys (download_complete, download_error_please_try_again,
     * download_paused_to_resume_click_on_resume, cancel_download, pause_download and
     * resume_download) are plain messages. No download state is held here, so the caller picks the
     * text that fits the current state.
     */
    public String getDownloadErrorPleaseTryAgain() {
        return downloadErrorPleaseTryAgain;
    }

    public String getDownloadPausedToResumeClickOnResume() {
        return downloadPausedToResumeClickOnResume;
    }

    public String getDownloadProduct() {
        return downloadProduct;
    }

    public String getDownloading() {
        return downloading;
    }

    /**
     * duplicate_email and duplicate_phone are parallel keys, as are the email_* and phone_*
     * families. Changing the wording for one channel in the JSON never affects the other.
     */
    public String getDuplicateEmail() {
        return duplicateEmail;
    }

    public String getDuplicatePhone() {
        return duplicatePhone;
    }

    public String getEditExplain() {
        return editExplain;
    }

    public String getEditInfo() {
        return editInfo;
    }

    public String getEditProfile() {
        return editProfile;
    }

    public String getEmail() {
        return email;
    }

    public String getEmailAddedSuccessfully() {
        return emailAddedSuccessfully;
    }

    /**
     * email_address_is_not_valid, email_is_wrong and email_cant_be_empty are three different
     * messages. The class performs no email validation and only supplies the text.
     */
    public String getEmailAddressIsNotValid() {
        return emailAddressIsNotValid;
    }

    public String getEmailCantBeEmpty() {
        return emailCantBeEmpty;
    }

    public String getEmailChangedSuccessfully() {
        return emailChangedSuccessfully;
    }

    public String getEmailIsNotInserted() {
        return emailIsNotInserted;
    }

    public String getEmailIsNotVerified() {
        return emailIsNotVerified;
    }

    public String getEmailIsVerified() {
        return emailIsVerified;
    }

    public String getEmailIsWrong() {
        return emailIsWrong;
    }

    public String getEmailOrPhone() {
        return emailOrPhone;
    }

    public String getEmailVerifiedSuccessfully() {
        return emailVerifiedSuccessfully;
    }

    public String getEnter() {
        return enter;
    }

    public String getEnterAddressFirst() {
        return enterAddressFirst;
    }

    /**
     * The 3 in enter_at_least_3_chars is fixed inside the key name. Nothing here reads or enforces
     * a length of three characters.
     */
    public String getEnterAtLeast3Chars() {
        return enterAtLeast3Chars;
    }

    public String getEnterCoupon() {
        return enterCoupon;
    }

    public String getEnterOrderNotesHere() {
        return enterOrderNotesHere;
    }

    public String getEnterOtpAndYourNewPassword() {
        return enterOtpAndYourNewPassword;
    }

    public String getEnterOtpInBox() {
        return enterOtpInBox;
    }

    public String getEnterTextToSearch() {
        return enterTextToSearch;
    }

    /**
     * enter, enter_to_app and submit_and_enter are separate keys. A null from one of them does not
     * fall back to another.
     */
    public String getEnterToApp() {
        return enterToApp;
    }

    public String getError() {
        return error;
    }

    /**
     * The error_* keys exist side by side with short forms such as io_error, timeout_error,
     * unknown_error and malformed_error, each a separate field. Updating error_io_error in the
     * JSON leaves io_error unchanged, so a caller must use the getter for the key it expects.
     */
    public String getErrorCantExecuteFile() {
        return errorCantExecuteFile;
    }

    public String getErrorCantLoadImage() {
        return errorCantLoadImage;
    }

    public String getErrorFileIsMalformed() {
        return errorFileIsMalformed;
    }

    public String getErrorFormatIsNotSupported() {
        return errorFormatIsNotSupported;
    }

    public String getErrorInReceiveWalletBalance() {
        return errorInReceiveWalletBalance;
    }

    public String getErrorIoError() {
        return errorIoError;
    }

    public String getErrorNoInternet() {
        return errorNoInternet;
    }

    public String getErrorServerOrInternetDown() {
        return errorServerOrInternetDown;
    }

    public String getErrorServerResponseUnsuccessful() {
        return errorServerResponseUnsuccessful;
    }

    /**
     * error_server_response_unsuccessful_500 ends with the number as its own underscore segment,
     * which the field renders as a trailing 500. It is separate from
     * error_server_response_unsuccessful; choosing one by HTTP status, say 500 against 404,
     * happens outside this class.
     */
    public String getErrorServerResponseUnsuccessful500() {
        return errorServerResponseUnsuccessful500;
    }

    public String getErrorTimeoutError() {
        return errorTimeoutError;
    }

    public String getErrorUnknown() {
        return errorUnknown;
    }

    public String getErrorWhileConnectingToMarketGateway() {
        return errorWhileConnectingToMarketGateway;
    }

    /**
     * error_wrong_json_type and error_wrong_response_body are messages only. If the JSON for this
     * object itself has a wrong type, such as an object or array where a String is expected, Gson
     * throws JsonSyntaxException while parsing and no instance is produced at all.
     */
    public String getErrorWrongJsonType() {
        return errorWrongJsonType;
    }

    public String getErrorWrongResponseBody() {
        return errorWrongResponseBody;
    }

    public String getEveryUserCanAddMaxXItemsToCart() {
        return everyUserCanAddMaxXItemsToCart;
    }

    /**
     * The key keeps the spelling inccorect. Matching is by exact text, so the annotation must keep
     * that spelling as long as the JSON does. The x in the name is not filled in here.
     */
    public String getEveryXInccorectAnswerWillRemove1Correct() {
        return everyXInccorectAnswerWillRemove1Correct;
    }

    public String getExit() {
        return exit;
    }

    public String getExitQuiz() {
        return exitQuiz;
    }

    public String getExpire() {
        return expire;
    }

    public String getExpired() {
        return expired;
    }

    /**
     * factor_id is read as text. Although the name ends in id, the field is a String and no number
     * parsing happens; a numeric JSON value arrives as its literal digits.
     */
    public String getFactorId() {
        return factorId;
    }

    public String getFailure() {
        return failure;
    }

    public String getFavorites() {
        return favorites;
    }

    /**
     * fields_cant_be_empty and form_is_empty are separate keys. No field or form is checked for
     * emptiness in this class.
     */
    public String getFieldsCantBeEmpty() {
        return fieldsCantBeEmpty;
    }

    public String getFileFormat() {
        return fileFormat;
    }

    public String getFinalPaymentAmount() {
        return finalPaymentAmount;
    }

    public String getFindInPage() {
        return findInPage;
    }

    public String getFinishQuiz() {
        return finishQuiz;
    }

    public String getFinishTheExam() {
        return finishTheExam;
    }

    public String getFinishingQuizFailed() {
        return finishingQuizFailed;
    }

    public String getFinishingQuizWithSubmitData() {
        return finishingQuizWithSubmitData;
    }

    /**
     * The font_* keys, font_line_spacing, select_font and text_size supply labels only. The chosen
     * font and sizes are not stored in this class.
     */
    public String getFontDana() {
        return fontDana;
    }

    public String getFontLineSpacing() {
        return fontLineSpacing;
    }

    public String getFontSahel() {
        return fontSahel;
    }

    public String getFontSans() {
        return fontSans;
    }

    public String getFontShabnam() {
        return fontShabnam;
    }

    public String getFontVazir() {
        return fontVazir;
    }

    public String getFontYekan() {
        return fontYekan;
    }

    /**
     * force_login_note and force_logout_happened are independent texts. The class records no login
     * state, only wording.
     */
    public String getForceLoginNote() {
        return forceLoginNote;
    }

    public String getForceLogoutHappened() {
        return forceLogoutHappened;
    }

    public String getForgetPassword() {
        return forgetPassword;
    }

    /**
     * form and its variants form_is_empty, form_is_not_active, form_is_not_active_desc and
     * form_need_login_desc are separate keys, each returned on its own.
     */
    public String getForm() {
        return form;
    }

    public String getFormIsEmpty() {
        return formIsEmpty;
    }

    public String getFormIsNotActive() {
        return formIsNotActive;
    }

    public String getFormIsNotActiveDesc() {
        return formIsNotActiveDesc;
    }

    public String getFormNeedLoginDesc() {
        return formNeedLoginDesc;
    }

    public String getFree() {
        return free;
    }

    public String getFreeShipping() {
        return freeShipping;
    }

    /**
     * The x in free_shipping_for_more_x_carts is not replaced here. A threshold amount must be
     * inserted by the caller if the text expects one.
     */
    public String getFreeShippingForMoreXCarts() {
        return freeShippingForMoreXCarts;
    }

    public String getGalleryIsEmpty() {
        return galleryIsEmpty;
    }

    /**
     * gateway_is_offline_and_you_cant_purchase, gateway_settings_is_not_correct and the
     * no_gateway_* keys are separate messages. No gateway state lives in this class.
     */
    public String getGatewayIsOfflineAndYouCantPurchase() {
        return gatewayIsOfflineAndYouCantPurchase;
    }

    public String getGatewaySettingsIsNotCorrect() {
        return gatewaySettingsIsNotCorrect;
    }

    public String getGoToBottom() {
        return goToBottom;
    }

    public String getGoToTop() {
        return goToTop;
    }

    /**
     * goto_depended_quiz and goto_next write goto as one word, while go_to_bottom and go_to_top
     * split it. Each key must keep its own form to match the JSON.
     */
    public String getGotoDependedQuiz() {
        return gotoDependedQuiz;
    }

    public String getGotoNext() {
        return gotoNext;
    }

    public String getGotoPermissionsSettings() {
        return gotoPermissionsSettings;
    }

    public String getGuestUserWelcome() {
        return guestUserWelcome;
    }

    /**
     * high, middle and low are single-word keys whose field names equal the keys, since none is a
     * Java reserved word.
     */
    public String getHigh() {
        return high;
    }

    /**
     * The field iAgreedTo gives the getter getIAgreedTo. Under the JavaBeans rule, when the first
     * two letters after get are both uppercase the property name keeps its case, so bean-based
     * tools would call this property IAgreedTo rather than iAgreedTo. Gson is unaffected because
     * it reads fields, not getters.
     */
    public String getIAgreedTo() {
        return iAgreedTo;
    }

    public String getIfYouAlreadyPurchasedAnySubscribePleaseLogin() {
        return ifYouAlreadyPurchasedAnySubscribePleaseLogin;
    }

    public String getIfYouAlreadyPurchasedThisSinglePostPleaseLogin() {
        return ifYouAlreadyPurchasedThisSinglePostPleaseLogin;
    }

    public String getImage() {
        return image;
    }

    /**
     * The key in is not a Java keyword, so it serves as the field name directly. The field is a
     * plain String and has nothing to do with input streams.
     */
    public String getIn() {
        return in;
    }

    public String getInReply() {
        return inReply;
    }

    public String getInStock() {
        return inStock;
    }

    /**
     * correct_answer and incorrect_answer are paired labels. No answer checking happens here.
     */
    public String getIncorrectAnswer() {
        return incorrectAnswer;
    }

    /**
     * increase_balance and increase_wallet_balance are two keys with near-identical names. Calling
     * the wrong getter returns the other text without any error.
     */
    public String getIncreaseBalance() {
        return increaseBalance;
    }

    public String getIncreaseWalletBalance() {
        return increaseWalletBalance;
    }

    public String getIoError() {
        return ioError;
    }

    public String getIsRequired() {
        return isRequired;
    }

    public String getItemIsRemovedDueToUnavailability() {
        return itemIsRemovedDueToUnavailability;
    }

    /**
     * item_price_is_increased_by_x and item_price_is_reduced_by_x carry an x in their names, which
     * this class never replaces.
     */
    public String getItemPriceIsIncreasedByX() {
        return itemPriceIsIncreasedByX;
    }

    public String getItemPriceIsReducedByX() {
        return itemPriceIsReducedByX;
    }

    /**
     * item_quantity_is_decreased_from_x_to_y names two values, and the getter fills in neither.
     * For an old quantity of 5 and a new one of 2, the caller must insert both numbers in whatever
     * way the text expects.
     */
    public String getItemQuantityIsDecreasedFromXToY() {
        return itemQuantityIsDecreasedFromXToY;
    }

    public String getItemSpecsIsUpdated() {
        return itemSpecsIsUpdated;
    }

    /**
     * The JSON key is new, a reserved word in Java that cannot be a field name, so the field is
     * jsonMemberNew and the annotation maps it back to new. Renaming the field keeps parsing
     * working; removing the annotation would make Gson look for a key named jsonMemberNew and
     * leave the field null.
     */
    public String getJsonMemberNew() {
        return jsonMemberNew;
    }

    /**
     * return is reserved in Java just like new, so the field is jsonMemberReturn while the
     * annotation keeps the JSON key return.
     */
    public String getJsonMemberReturn() {
        return jsonMemberReturn;
    }

    /**
     * jump_to_next_next and jump_to_next_prev keep their key wording as it stands. They sit beside
     * jump_to_next_question and jump_to_previous_question as four separate entries.
     */
    public String getJumpToNextNext() {
        return jumpToNextNext;
    }

    public String getJumpToNextPrev() {
        return jumpToNextPrev;
    }

    public String getJumpToNextQuestion() {
        return jumpToNextQuestion;
    }

    public String getJumpToPreviousQuestion() {
        return jumpToPreviousQuestion;
    }

    /**
     * keep_light_on is wording only. This class does not touch the screen or any wake setting.
     */
    public String getKeepLightOn() {
        return keepLightOn;
    }

    public String getKeyComparedWithYourLastAnswer() {
        return keyComparedWithYourLastAnswer;
    }

    /**
     * The label_* keys give one label each for intent opener, page, post, product, and the
     * digital, service and virtual product kinds. Mapping a content type to the right getter is up
     * to the caller.
     */
    public String getLabelIntentOpener() {
        return labelIntentOpener;
    }

    public String getLabelPage() {
        return labelPage;
    }

    public String getLabelPost() {
        return labelPost;
    }

    public String getLabelProduct() {
        return labelProduct;
    }

    public String getLabelProductDigital() {
        return labelProductDigital;
    }

    public String getLabelProductService() {
        return labelProductService;
    }

    public String getLabelProductVirtual() {
        return labelProductVirtual;
    }

    /**
     * last_update_at and saved_at are text labels. The timestamps themselves are not part of this
     * class.
     */
    public String getLastUpdateAt() {
        return lastUpdateAt;
    }

    public String getLoading() {
        return loading;
    }

    public String getLoadingPoll() {
        return loadingPoll;
    }

    /**
     * logedin_devices_sessions and your_devices_logedin keep the spelling logedin in both key and
     * field.
     */
    public String getLogedinDevicesSessions() {
        return logedinDevicesSessions;
    }

    public String getLoggingOutPleaseWait() {
        return loggingOutPleaseWait;
    }

    public String getLogin() {
        return login;
    }

    /**
     * login, login_or_signup, logout and register are separate keys. None of them falls back to
     * another.
     */
    public String getLoginOrSignup() {
        return loginOrSignup;
    }

    public String getLogout() {
        return logout;
    }

    public String getLow() {
        return low;
    }

    public String getMainMenuHeaderLogoText() {
        return mainMenuHeaderLogoText;
    }

    public String getMalformedError() {
        return malformedError;
    }

    /**
     * max_device_to_login and session_no_limit are texts, not limits. The device cap itself is not
     * held here.
     */
    public String getMaxDeviceToLogin() {
        return maxDeviceToLogin;
    }

    /**
     * The 100 in max_string_to_search_100_chars belongs to the key. Nothing in this class cuts or
     * checks the length of search input.
     */
    public String getMaxStringToSearch100Chars() {
        return maxStringToSearch100Chars;
    }

    public String getMaybeLater() {
        return maybeLater;
    }

    public String getMelliCode() {
        return melliCode;
    }

    public String getMessageIsTooShort() {
        return messageIsTooShort;
    }

    public String getMessageText() {
        return messageText;
    }

    public String getMessages() {
        return messages;
    }

    public String getMiddle() {
        return middle;
    }

    /**
     * minimum_grade_to_pass_the_exam is a label. The grade threshold is not held in this class.
     */
    public String getMinimumGradeToPassTheExam() {
        return minimumGradeToPassTheExam;
    }

    /**
     * minutes, months and years are unit words. The numbers shown with them come from the caller.
     */
    public String getMinutes() {
        return minutes;
    }

    public String getMonths() {
        return months;
    }

    public String getMoveToCaching() {
        return moveToCaching;
    }

    /**
     * multiply_x_in_x_is uses x twice in its name. Whatever markers the text holds, this getter
     * fills none of them.
     */
    public String getMultiplyXInXIs() {
        return multiplyXInXIs;
    }

    /**
     * must_be_at_least_x_characters and password_must_be_at_least_n_chars use x and n in their
     * names. Both are returned raw, with no count inserted.
     */
    public String getMustBeAtLeastXCharacters() {
        return mustBeAtLeastXCharacters;
    }

    public String getName() {
        return name;
    }

    public String getNameCantBeEmpty() {
        return nameCantBeEmpty;
    }

    /**
     * navigation_drawer_header_text and main_menu_header_logo_text are separate header texts read
     * from different keys.
     */
    public String getNavigationDrawerHeaderText() {
        return navigationDrawerHeaderText;
    }

    public String getNeedToLoginToBuyProduct() {
        return needToLoginToBuyProduct;
    }

    /**
     * new_amount_to_pay and final_payment_amount are labels. No amount is computed in this class.
     */
    public String getNewAmountToPay() {
        return newAmountToPay;
    }

    /**
     * new_email and new_email_desc form a label-and-description pair, as do new_phone and
     * new_phone_desc. A null description does not mean the label is null too.
     */
    public String getNewEmail() {
        return newEmail;
    }

    public String getNewEmailDesc() {
        return newEmailDesc;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getNewPhone() {
        return newPhone;
    }

    public String getNewPhoneDesc() {
        return newPhoneDesc;
    }

    /**
     * current_name, new_selected_name and show_name are three keys read independently of each
     * other.
     */
    public String getNewSelectedName() {
        return newSelectedName;
    }

    public String getNext() {
        return next;
    }

    public String getNextPost() {
        return nextPost;
    }

    public String getNoAddressSubmitted() {
        return noAddressSubmitted;
    }

    public String getNoCommentsSubmitted() {
        return noCommentsSubmitted;
    }

    /**
     * no_descriptive_answer_defined_for_this_question sits beside descriptive_answer and
     * descriptive_answers as a separate key. The getter returns text only.
     */
    public String getNoDescriptiveAnswerDefinedForThisQuestion() {
        return noDescriptiveAnswerDefinedForThisQuestion;
    }

    public String getNoDonateHasFound() {
        return noDonateHasFound;
    }

    /**
     * Three near-identical keys exist: no_gateway_found_for_this_payment_method,
     * no_gateway_is_selected and no_gateway_selected_for_this_payment_method. Each is looked up by
     * its exact text, so the JSON must supply all three for none of these getters to return null.
     */
    public String getNoGatewayFoundForThisPaymentMethod() {
        return noGatewayFoundForThisPaymentMethod;
    }

    public String getNoGatewayIsSelected() {
        return noGatewayIsSelected;
    }

    public String getNoGatewaySelectedForThisPaymentMethod() {
        return noGatewaySelectedForThisPaymentMethod;
    }

    /**
     * no_item_found, nothing_found and nothing_found_for_your_search are distinct empty-result
     * messages, alongside search_result_by_cat_not_found and search_result_by_post_not_found.
     */
    public String getNoItemFound() {
        return noItemFound;
    }

    public String getNoMessageFound() {
        return noMessageFound;
    }

    public String getNoNameGallery() {
        return noNameGallery;
    }

    public String getNoOrderYetSubmitted() {
        return noOrderYetSubmitted;
    }

    public String getNoPaymentMethod() {
        return noPaymentMethod;
    }

    public String getNoPurchaseHasFound() {
        return noPurchaseHasFound;
    }

    public String getNoSubscribeHasFound() {
        return noSubscribeHasFound;
    }

    /**
     * The key keeps the wording no_ticket_has_founded, and the field follows it.
     */
    public String getNoTicketHasFounded() {
        return noTicketHasFounded;
    }

    public String getNotPaid() {
        return notPaid;
    }

    public String getNothingFound() {
        return nothingFound;
    }

    public String getNothingFoundForYourSearch() {
        return nothingFoundForYourSearch;
    }

    public String getNumber() {
        return number;
    }

    /**
     * ok, yes, cancel and yes_cancel_it are short button words kept as separate keys.
     */
    public String getOk() {
        return ok;
    }

    /**
     * only_admins_can_open_app and you_have_access_to_this_as_an_admin are texts. No role check
     * happens here.
     */
    public String getOnlyAdminsCanOpenApp() {
        return onlyAdminsCanOpenApp;
    }

    public String getOpenFile() {
        return openFile;
    }

    public String getOpenFolder() {
        return openFolder;
    }

    public String getOpenInChrome() {
        return openInChrome;
    }

    /**
     * order and orders are separate singular and plural keys, as are ticket and tickets, and
     * comment and comments.
     */
    public String getOrder() {
        return order;
    }

    public String getOrderCancelRequestSubmitted() {
        return orderCancelRequestSubmitted;
    }

    /**
     * The order status texts come in title-and-desc pairs, such as order_canceled with
     * order_canceled_desc and order_waiting with order_waiting_desc. A caller mapping a status to
     * text reads two getters, and a pair can come back half null if the JSON omits one of its
     * keys.
     */
    public String getOrderCanceled() {
        return orderCanceled;
    }

    /**
     * order_canceled_byuser runs by and user together in the key, and the field follows as Byuser.
     */
    public String getOrderCanceledByuser() {
        return orderCanceledByuser;
    }

    public String getOrderCanceledByuserDesc() {
        return orderCanceledByuserDesc;
    }

    public String getOrderCanceledDesc() {
        return orderCanceledDesc;
    }

    public String getOrderChecking() {
        return orderChecking;
    }

    public String getOrderCheckingDesc() {
        return orderCheckingDesc;
    }

    public String getOrderFinished() {
        return orderFinished;
    }

    public String getOrderFinishedDesc() {
        return orderFinishedDesc;
    }

    public String getOrderHasChangedDesc() {
        return orderHasChangedDesc;
    }

    public String getOrderHasSubmitted() {
        return orderHasSubmitted;
    }

    public String getOrderItems() {
        return orderItems;
    }

    /**
     * order_note, order_notes, order_user_note and enter_order_notes_here are four separate keys
     * with close names; calling the wrong one gives different text without error.
     */
    public String getOrderNote() {
        return orderNote;
    }

    public String getOrderNotes() {
        return orderNotes;
    }

    public String getOrderRefunded() {
        return orderRefunded;
    }

    public String getOrderRefundedDesc() {
        return orderRefundedDesc;
    }

    public String getOrderReturnReqByuser() {
        return orderReturnReqByuser;
    }

    public String getOrderReturnReqByuserDesc() {
        return orderReturnReqByuserDesc;
    }

    /**
     * order_status, order_submit_date, order_summary and order_total are labels. The order data
     * itself does not pass through this class.
     */
    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderSubmitDate() {
        return orderSubmitDate;
    }

    public String getOrderSummary() {
        return orderSummary;
    }

    public String getOrderTotal() {
        return orderTotal;
    }

    public String getOrderUserNote() {
        return orderUserNote;
    }

    public String getOrderWaiting() {
        return orderWaiting;
    }

    public String getOrderWaitingDesc() {
        return orderWaitingDesc;
    }

    public String getOrderWorking() {
        return orderWorking;
    }

    public String getOrderWorkingDesc() {
        return orderWorkingDesc;
    }

    public String getOrders() {
        return orders;
    }

    public String getOtpCantBeEmpty() {
        return otpCantBeEmpty;
    }

    /**
     * The 4 in otp_cant_be_less_than_4_letter belongs to the key. This class does not check the
     * length of any OTP.
     */
    public String getOtpCantBeLessThan4Letter() {
        return otpCantBeLessThan4Letter;
    }

    public String getOutOfStock() {
        return outOfStock;
    }

    public String getPaid() {
        return paid;
    }

    /**
     * pass_depended_quiz_first_before_start_this_post and its _quiz counterpart differ only in
     * their last word. Choosing between them is the caller's job.
     */
    public String getPassDependedQuizFirstBeforeStartThisPost() {
        return passDependedQuizFirstBeforeStartThisPost;
    }

    public String getPassDependedQuizFirstBeforeStartThisQuiz() {
        return passDependedQuizFirstBeforeStartThisQuiz;
    }

    public String getPassword() {
        return password;
    }

    public String getPasswordCantBeEmpty() {
        return passwordCantBeEmpty;
    }

    /**
     * The n in the name is not filled in by this getter; the minimum length must be supplied by
     * the caller.
     */
    public String getPasswordMustBeAtLeastNChars() {
        return passwordMustBeAtLeastNChars;
    }

    public String getPasswordSuccessfullyChanged() {
        return passwordSuccessfullyChanged;
    }

    public String getPauseDownload() {
        return pauseDownload;
    }

    public String getPayAndCharge() {
        return payAndCharge;
    }

    /**
     * pay_at_des has an underscore between at and des, unlike confirm_atdes. Each key must match
     * its own JSON entry.
     */
    public String getPayAtDes() {
        return payAtDes;
    }

    public String getPayDonate() {
        return payDonate;
    }

    public String getPayNow() {
        return payNow;
    }

    /**
     * The key spells trasnfer, and the getter and field copy it. The Java names could be renamed
     * while the annotation string stays as is.
     */
    public String getPayWithBankTrasnfer() {
        return payWithBankTrasnfer;
    }

    public String getPayment() {
        return payment;
    }

    public String getPaymentDataSaved() {
        return paymentDataSaved;
    }

    public String getPaymentDataSavingFailed() {
        return paymentDataSavingFailed;
    }

    public String getPaymentFinishedWithFailure() {
        return paymentFinishedWithFailure;
    }

    /**
     * payment_finished_with_failure, payment_finished_with_user_canceled and
     * payment_successfully_done are three outcome messages, each from its own key.
     */
    public String getPaymentFinishedWithUserCanceled() {
        return paymentFinishedWithUserCanceled;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * payment_order_with_number is returned raw, with no order number inserted.
     */
    public String getPaymentOrderWithNumber() {
        return paymentOrderWithNumber;
    }

    public String getPaymentSuccessfullyDone() {
        return paymentSuccessfullyDone;
    }

    /**
     * The two permission_denied_* keys and goto_permissions_settings are wording only. No
     * permission is requested here.
     */
    public String getPermissionDeniedPleaseDoActiveFromSettings() {
        return permissionDeniedPleaseDoActiveFromSettings;
    }

    public String getPermissionDeniedPleaseGrantPermission() {
        return permissionDeniedPleaseGrantPermission;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneAddedSuccessfully() {
        return phoneAddedSuccessfully;
    }

    public String getPhoneCantBeEmpty() {
        return phoneCantBeEmpty;
    }

    public String getPhoneChangedSuccessfully() {
        return phoneChangedSuccessfully;
    }

    public String getPhoneIsNotInserted() {
        return phoneIsNotInserted;
    }

    public String getPhoneIsNotVerified() {
        return phoneIsNotVerified;
    }

    public String getPhoneIsVerified() {
        return phoneIsVerified;
    }

    public String getPhoneIsWrong() {
        return phoneIsWrong;
    }

    /**
     * phone_start_with_zero is a message, not a check. No phone number is validated in this class.
     */
    public String getPhoneStartWithZero() {
        return phoneStartWithZero;
    }

    public String getPhoneVerifiedSuccessfully() {
        return phoneVerifiedSuccessfully;
    }

    /**
     * The please_check_if_*_in_not_installed and please_install_*_app keys must stay exactly as
     * written, including the in_not wording, to match the JSON.
     */
    public String getPleaseCheckIfBazaarInNotInstalled() {
        return pleaseCheckIfBazaarInNotInstalled;
    }

    public String getPleaseCheckIfMyketInNotInstalled() {
        return pleaseCheckIfMyketInNotInstalled;
    }

    public String getPleaseEnterAddress() {
        return pleaseEnterAddress;
    }

    /**
     * please_enter_captcha and wrong_captcha are separate keys. No captcha is held or checked
     * here.
     */
    public String getPleaseEnterCaptcha() {
        return pleaseEnterCaptcha;
    }

    public String getPleaseEnterExplainField() {
        return pleaseEnterExplainField;
    }

    public String getPleaseInstallCafebazaarApp() {
        return pleaseInstallCafebazaarApp;
    }

    public String getPleaseInstallMyketApp() {
        return pleaseInstallMyketApp;
    }

    public String getPleaseLoginToTakeTheExam() {
        return pleaseLoginToTakeTheExam;
    }

    public String getPleaseRemoveAtLeastOneLoginSession() {
        return pleaseRemoveAtLeastOneLoginSession;
    }

    public String getPleaseRetry() {
        return pleaseRetry;
    }

    public String getPleaseSelectProvinceFirst() {
        return pleaseSelectProvinceFirst;
    }

    public String getPleaseSelectShippingMethod() {
        return pleaseSelectShippingMethod;
    }

    /**
     * please_transfer_money_to_card_explain and transfer_trancking_code_and_description are texts.
     * No card number or tracking code is stored in this class.
     */
    public String getPleaseTransferMoneyToCardExplain() {
        return pleaseTransferMoneyToCardExplain;
    }

    public String getPleaseWait() {
        return pleaseWait;
    }

    /**
     * please_watch_full_ad_to_open_post, watch_ad, watch_ad_and_show_post and the
     * show_post_is_possible_after_watch_rewarded_ad keys are separate texts. None of them triggers
     * anything.
     */
    public String getPleaseWatchFullAdToOpenPost() {
        return pleaseWatchFullAdToOpenPost;
    }

    /**
     * poll, poll_has_ended, poll_is_active, loading_poll and vote are separate keys.
     */
    public String getPoll() {
        return poll;
    }

    public String getPollHasEnded() {
        return pollHasEnded;
    }

    public String getPollIsActive() {
        return pollIsActive;
    }

    public String getPostIsEmpty() {
        return postIsEmpty;
    }

    public String getPostIsNotInCorrectFormatToRender() {
        return postIsNotInCorrectFormatToRender;
    }

    public String getPostIsUnderConstruction() {
        return postIsUnderConstruction;
    }

    /**
     * The 404 in post_not_found_404_error sits mid-key, which gives a field name with 404 between
     * words.
     */
    public String getPostNotFound404Error() {
        return postNotFound404Error;
    }

    /**
     * post_tracking_code and post_tracking_code_copied pair a label with a confirmation, and
     * tracking_code is a further separate key.
     */
    public String getPostTrackingCode() {
        return postTrackingCode;
    }

    public String getPostTrackingCodeCopied() {
        return postTrackingCodeCopied;
    }

    public String getPostalAddress() {
        return postalAddress;
    }

    public String getPostalCode() {
        return postalCode;
    }

    /**
     * pp_mini_info1 to pp_mini_info6 attach the digit directly to info with no underscore. Gson
     * matches only those exact keys, so a JSON source writing pp_mini_info_1 would leave this
     * field null.
     */
    public String getPpMiniInfo1() {
        return ppMiniInfo1;
    }

    public String getPpMiniInfo2() {
        return ppMiniInfo2;
    }

    public String getPpMiniInfo3() {
        return ppMiniInfo3;
    }

    public String getPpMiniInfo4() {
        return ppMiniInfo4;
    }

    public String getPpMiniInfo5() {
        return ppMiniInfo5;
    }

    public String getPpMiniInfo6() {
        return ppMiniInfo6;
    }

    /**
     * pp_second_guarantee_txt and pp_third_guarantee_txt end in txt rather than text, and the key
     * must keep that ending to match.
     */
    public String getPpSecondGuaranteeTxt() {
        return ppSecondGuaranteeTxt;
    }

    public String getPpThirdGuaranteeTxt() {
        return ppThirdGuaranteeTxt;
    }

    public String getPreviewOfPost() {
        return previewOfPost;
    }

    public String getPreviousPost() {
        return previousPost;
    }

    public String getPriority() {
        return priority;
    }

    public String getProductFavorites() {
        return productFavorites;
    }

    /**
     * product_id is text. As with factor_id, a numeric JSON value would arrive as its literal
     * digits.
     */
    public String getProductId() {
        return productId;
    }

    public String getProductIsUnderConstruction() {
        return productIsUnderConstruction;
    }

    public String getProvince() {
        return province;
    }

    public String getPurchase() {
        return purchase;
    }

    /**
     * question_count and question_duration are labels only; the counts and durations themselves
     * come from elsewhere.
     */
    public String getQuestionCount() {
        return questionCount;
    }

    public String getQuestionDuration() {
        return questionDuration;
    }

    /**
     * quiz_custom_numbering is returned as given. No numbering is applied here.
     */
    public String getQuizCustomNumbering() {
        return quizCustomNumbering;
    }

    public String getQuizExplain() {
        return quizExplain;
    }

    public String getQuizFailed() {
        return quizFailed;
    }

    public String getQuizIsNotActive() {
        return quizIsNotActive;
    }

    public String getQuizKeyCompareTable() {
        return quizKeyCompareTable;
    }

    /**
     * quiz_passed and quiz_failed are outcome words. The pass decision is not made in this class.
     */
    public String getQuizPassed() {
        return quizPassed;
    }

    public String getQuizResultsAreNotAvailableYet() {
        return quizResultsAreNotAvailableYet;
    }

    public String getQuizStartBtn() {
        return quizStartBtn;
    }

    /**
     * quiz_time_up is text. No timer is kept here.
     */
    public String getQuizTimeUp() {
        return quizTimeUp;
    }

    public String getReadDetailsAndBuySubscribe() {
        return readDetailsAndBuySubscribe;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getRefresh() {
        return refresh;
    }

    public String getRegister() {
        return register;
    }

    /**
     * remember_password_for_this_post is a label. No password is stored here.
     */
    public String getRememberPasswordForThisPost() {
        return rememberPasswordForThisPost;
    }

    public String getRemoveFromFavorite() {
        return removeFromFavorite;
    }

    public String getRemoveFromFavoritesDone() {
        return removeFromFavoritesDone;
    }

    /**
     * remove_session, select_session and are_you_sure_to_delete_this_session are separate keys.
     */
    public String getRemoveSession() {
        return removeSession;
    }

    public String getReply() {
        return reply;
    }

    /**
     * request_cancel_the_order is paired with request_cancel_the_order_desc. Return requests draw
     * on request_return_the_order, submit_return_request and submit_return_request_desc.
     */
    public String getRequestCancelTheOrder() {
        return requestCancelTheOrder;
    }

    public String getRequestCancelTheOrderDesc() {
        return requestCancelTheOrderDesc;
    }

    public String getRequestReturnTheOrder() {
        return requestReturnTheOrder;
    }

    public String getResendForm() {
        return resendForm;
    }

    public String getResendOtp() {
        return resendOtp;
    }

    /**
     * resend_otp_in is returned without any remaining time filled in. A countdown such as 30
     * seconds has to be added by the caller.
     */
    public String getResendOtpIn() {
        return resendOtpIn;
    }

    public String getResumeDownload() {
        return resumeDownload;
    }

    public String getRetry() {
        return retry;
    }

    /**
     * This is one of the longest keys. Its field name is the full camelCase phrase, but only the
     * annotated key matters for parsing.
     */
    public String getReturnIsNotPossibleAndYouNotAnsweredYetAreYouGoingToNextQuestion() {
        return returnIsNotPossibleAndYouNotAnsweredYetAreYouGoingToNextQuestion;
    }

    public String getReturnIsNotPossibleAreYouGoingToNextQuestion() {
        return returnIsNotPossibleAreYouGoingToNextQuestion;
    }

    public String getReturnRequestExplain() {
        return returnRequestExplain;
    }

    /**
     * review and rules_and_condition are independent keys.
     */
    public String getReview() {
        return review;
    }

    public String getRulesAndCondition() {
        return rulesAndCondition;
    }

    public String getSave() {
        return save;
    }

    /**
     * save, save_to_gallery and saved_at are three separate keys sharing a first word.
     */
    public String getSaveToGallery() {
        return saveToGallery;
    }

    public String getSavedAt() {
        return savedAt;
    }

    public String getSavingPaymentData() {
        return savingPaymentData;
    }

    /**
     * search, search_in_contents, search_in_items and search_in_titles are separate labels.
     */
    public String getSearch() {
        return search;
    }

    public String getSearchInContents() {
        return searchInContents;
    }

    public String getSearchInItems() {
        return searchInItems;
    }

    public String getSearchInTitles() {
        return searchInTitles;
    }

    /**
     * The search_list_header_* keys keep the wording founded as it stands.
     */
    public String getSearchListHeaderThingsFoundedInCats() {
        return searchListHeaderThingsFoundedInCats;
    }

    public String getSearchListHeaderThingsFoundedInPosts() {
        return searchListHeaderThingsFoundedInPosts;
    }

    public String getSearchResultByCatNotFound() {
        return searchResultByCatNotFound;
    }

    public String getSearchResultByPostNotFound() {
        return searchResultByPostNotFound;
    }

    /**
     * secondary_cat_title and tertiary_cat_title are separate keys read independently.
     */
    public String getSecondaryCatTitle() {
        return secondaryCatTitle;
    }

    /**
     * security_question and security_answer are returned as plain text like every other entry.
     */
    public String getSecurityAnswer() {
        return securityAnswer;
    }

    public String getSecurityQuestion() {
        return securityQuestion;
    }

    public String getSeeResults() {
        return seeResults;
    }

    public String getSelectAnOption() {
        return selectAnOption;
    }

    public String getSelectFont() {
        return selectFont;
    }

    public String getSelectSession() {
        return selectSession;
    }

    /**
     * selected_gateway_is_not_supported_in_this_version is text. No version comparison happens
     * here.
     */
    public String getSelectedGatewayIsNotSupportedInThisVersion() {
        return selectedGatewayIsNotSupportedInThisVersion;
    }

    public String getSendComment() {
        return sendComment;
    }

    public String getSendFirstComment() {
        return sendFirstComment;
    }

    /**
     * send_message, send_comment, send_first_comment, send_new_comment, send_new_comment_in_reply,
     * send_reply, send_new_ticket_reply and send_new_reply_to_reopen_ticket are all separate keys.
     */
    public String getSendMessage() {
        return sendMessage;
    }

    public String getSendNewComment() {
        return sendNewComment;
    }

    public String getSendNewCommentInReply() {
        return sendNewCommentInReply;
    }

    public String getSendNewReplyToReopenTicket() {
        return sendNewReplyToReopenTicket;
    }

    public String getSendNewTicketReply() {
        return sendNewTicketReply;
    }

    public String getSendOtp() {
        return sendOtp;
    }

    public String getSendReply() {
        return sendReply;
    }

    /**
     * send_otp, sending_otp, submit_otp and resend_otp give the action, the progress state and the
     * follow-ups their own keys.
     */
    public String getSendingOtp() {
        return sendingOtp;
    }

    public String getServerError() {
        return serverError;
    }

    public String getSessionNoLimit() {
        return sessionNoLimit;
    }

    public String getSettings() {
        return settings;
    }

    public String getShare() {
        return share;
    }

    /**
     * shipping_cost and shipping_method are labels. No cost is computed here.
     */
    public String getShippingCost() {
        return shippingCost;
    }

    public String getShippingMethod() {
        return shippingMethod;
    }

    public String getShowName() {
        return showName;
    }

    public String getShowPostIsPossibleAfterWatchRewardedAd() {
        return showPostIsPossibleAfterWatchRewardedAd;
    }

    public String getShowPostIsPossibleAfterWatchRewardedAdOrBuyASubscribe() {
        return showPostIsPossibleAfterWatchRewardedAdOrBuyASubscribe;
    }

    public String getShowQuizAnswerKey() {
        return showQuizAnswerKey;
    }

    /**
     * This getter and its field are named showIxnoRelAnswers, while the key in the annotation is
     * show_quiz_descriptive_answers. The key, not the Java name, decides what Gson reads, so a
     * search for the key text leads to this field even though the names differ.
     */
    public String getShowIxnoRelAnswers() {
        return showIxnoRelAnswers;
    }

    public String getShowQuizResults() {
        return showQuizResults;
    }

    public String getShowResult() {
        return showResult;
    }

    /**
     * skip and start are plain single-word keys.
     */
    public String getSkip() {
        return skip;
    }

    public String getSpecification() {
        return specification;
    }

    /**
     * splash_loading_text and loading are separate keys; neither stands in for the other.
     */
    public String getSplashLoadingText() {
        return splashLoadingText;
    }

    public String getStart() {
        return start;
    }

    /**
     * starting_quiz, starting_quiz_failed, finishing_quiz_with_submit_data and
     * finishing_quiz_failed are progress and failure messages. No quiz state is held here.
     */
    public String getStartingQuiz() {
        return startingQuiz;
    }

    public String getStartingQuizFailed() {
        return startingQuizFailed;
    }

    public String getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }

    /**
     * submit and the submit_* keys, such as submit_and_enter, submit_changes, submit_new_address,
     * submit_new_password and submit_request, each come from their own key.
     */
    public String getSubmit() {
        return submit;
    }

    public String getSubmitAndEnter() {
        return submitAndEnter;
    }

    public String getSubmitChanges() {
        return submitChanges;
    }

    public String getSubmitNewAddress() {
        return submitNewAddress;
    }

    public String getSubmitNewPassword() {
        return submitNewPassword;
    }

    public String getSubmitOtp() {
        return submitOtp;
    }

    public String getSubmitRequest() {
        return submitRequest;
    }

    public String getSubmitReturnRequest() {
        return submitReturnRequest;
    }

    public String getSubmitReturnRequestDesc() {
        return submitReturnRequestDesc;
    }

    public String getSubmittingRequest() {
        return submittingRequest;
    }

    public String getSubscribePurchaseOrExtension() {
        return subscribePurchaseOrExtension;
    }

    public String getSuccess() {
        return success;
    }

    /**
     * super_simple_dialog_confirm_text is returned like any other value.
     */
    public String getSuperSimpleDialogConfirmText() {
        return superSimpleDialogConfirmText;
    }

    public String getSystemNote() {
        return systemNote;
    }

    public String getTertiaryCatTitle() {
        return tertiaryCatTitle;
    }

    /**
     * text_copied_to_clipboard and copy_to_clipboard_successful are two keys with similar names,
     * and both are read.
     */
    public String getTextCopiedToClipboard() {
        return textCopiedToClipboard;
    }

    public String getTextSize() {
        return textSize;
    }

    /**
     * thank_you_for_your_shopping and thank_you_for_your_support are separate texts.
     */
    public String getThankYouForYourShopping() {
        return thankYouForYourShopping;
    }

    public String getThankYouForYourSupport() {
        return thankYouForYourSupport;
    }

    /**
     * there_is_no_activity_to_handle_intent is a message only. Nothing here resolves or starts an
     * intent.
     */
    public String getThereIsNoActivityToHandleIntent() {
        return thereIsNoActivityToHandleIntent;
    }

    public String getThereIsNoMoreItemsInStock() {
        return thereIsNoMoreItemsInStock;
    }

    public String getThereIsNoShippingMethodForThisAddress() {
        return thereIsNoShippingMethodForThisAddress;
    }

    public String getThisOrderWillDeliverTo() {
        return thisOrderWillDeliverTo;
    }

    /**
     * this_post_is_available_for_active_subscribers and this_post_is_only_for_subscribed_users are
     * separate texts. No subscription state is checked here.
     */
    public String getThisPostIsAvailableForActiveSubscribers() {
        return thisPostIsAvailableForActiveSubscribers;
    }

    public String getThisPostIsOnlyForSubscribedUsers() {
        return thisPostIsOnlyForSubscribedUsers;
    }

    /**
     * this_post_is_password_protected_enter_pass is returned raw. The check of any post password
     * happens outside this class.
     */
    public String getThisPostIsPasswordProtectedEnterPass() {
        return thisPostIsPasswordProtectedEnterPass;
    }

    public String getTicket() {
        return ticket;
    }

    public String getTicketReplyText() {
        return ticketReplyText;
    }

    public String getTicketText() {
        return ticketText;
    }

    public String getTickets() {
        return tickets;
    }

    /**
     * timeout_error and error_timeout_error both exist as separate fields.
     */
    public String getTimeoutError() {
        return timeoutError;
    }

    public String getToday() {
        return today;
    }

    /**
     * total_cart_amount, total_cart_discount and cart_total are separate labels, with no totals
     * computed here.
     */
    public String getTotalCartAmount() {
        return totalCartAmount;
    }

    public String getTotalCartDiscount() {
        return totalCartDiscount;
    }

    /**
     * track_in_post_website is text. No link or address is held here.
     */
    public String getTrackInPostWebsite() {
        return trackInPostWebsite;
    }

    public String getTrackingCode() {
        return trackingCode;
    }

    /**
     * The key spells trancking, and the field copies it.
     */
    public String getTransferTranckingCodeAndDescription() {
        return transferTranckingCodeAndDescription;
    }

    public String getTransferringToGateway() {
        return transferringToGateway;
    }

    public String getTryAgain() {
        return tryAgain;
    }

    public String getUnansweredQuestion() {
        return unansweredQuestion;
    }

    public String getUnknownError() {
        return unknownError;
    }

    /**
     * unlimited and session_no_limit are separate keys.
     */
    public String getUnlimited() {
        return unlimited;
    }

    public String getUnsupportedField() {
        return unsupportedField;
    }

    public String getUnsupportedFormat() {
        return unsupportedFormat;
    }

    /**
     * The update_* keys give a button label, two descriptions (force and normal), a header, and
     * new and old labels. Choosing between the force and normal wording belongs to the caller.
     */
    public String getUpdateButton() {
        return updateButton;
    }

    public String getUpdateDescriptionForceText() {
        return updateDescriptionForceText;
    }

    public String getUpdateDescriptionNormalText() {
        return updateDescriptionNormalText;
    }

    public String getUpdateHeaderText() {
        return updateHeaderText;
    }

    public String getUpdateNew() {
        return updateNew;
    }

    public String getUpdateOld() {
        return updateOld;
    }

    public String getUser() {
        return user;
    }

    /**
     * user_answered and your_answer_status are labels only.
     */
    public String getUserAnswered() {
        return userAnswered;
    }

    public String getUsername() {
        return username;
    }

    /**
     * username_cant_be_empty sits alongside email_cant_be_empty, phone_cant_be_empty,
     * password_cant_be_empty, name_cant_be_empty, otp_cant_be_empty and coupon_cant_be_empty. Each
     * empty-input message has its own key.
     */
    public String getUsernameCantBeEmpty() {
        return usernameCantBeEmpty;
    }

    public String getVerifyEmail() {
        return verifyEmail;
    }

    public String getVerifyPhone() {
        return verifyPhone;
    }

    public String getVote() {
        return vote;
    }

    /**
     * vpn_warning is text only. No network check happens here.
     */
    public String getVpnWarning() {
        return vpnWarning;
    }

    public String getWaiting() {
        return waiting;
    }

    /**
     * wallet_balance, wallet_balance_is_not_enough, wallet_balance_not_received and
     * error_in_receive_wallet_balance are separate keys. No balance is stored in this class.
     */
    public String getWalletBalance() {
        return walletBalance;
    }

    public String getWalletBalanceIsNotEnough() {
        return walletBalanceIsNotEnough;
    }

    public String getWalletBalanceNotReceived() {
        return walletBalanceNotReceived;
    }

    public String getWarning() {
        return warning;
    }

    public String getWatchAd() {
        return watchAd;
    }

    public String getWatchAdAndShowPost() {
        return watchAdAndShowPost;
    }

    /**
     * with_button_below_you_will_redirect_to_gateway is text. No redirect happens here.
     */
    public String getWithButtonBelowYouWillRedirectToGateway() {
        return withButtonBelowYouWillRedirectToGateway;
    }

    public String getWithPlusButtonCreateFirstTicket() {
        return withPlusButtonCreateFirstTicket;
    }

    public String getWorking() {
        return working;
    }

    public String getWrongCaptcha() {
        return wrongCaptcha;
    }

    public String getWrongPassword() {
        return wrongPassword;
    }

    /**
     * The field xOfYQuestionsAnswered gives the getter getXOfYQuestionsAnswered, and with two
     * leading capitals JavaBeans keeps the property name as XOfYQuestionsAnswered. The x and y are
     * not filled in here, so showing 7 of 10 answered requires the caller to insert both numbers.
     */
    public String getXOfYQuestionsAnswered() {
        return xOfYQuestionsAnswered;
    }

    public String getYears() {
        return years;
    }

    public String getYes() {
        return yes;
    }

    public String getYesCancelIt() {
        return yesCancelIt;
    }

    /**
     * you_already_purchased_this_item_and_you_cant_buy_again, you_already_purchased_this_product
     * and you_has_already_purchased_this_item are separate keys with overlapping wording.
     */
    public String getYouAlreadyPurchasedThisItemAndYouCantBuyAgain() {
        return youAlreadyPurchasedThisItemAndYouCantBuyAgain;
    }

    public String getYouAlreadyPurchasedThisProduct() {
        return youAlreadyPurchasedThisProduct;
    }

    public String getYouAlreadyPurchasedThisSubscribeAndItsNotExpired() {
        return youAlreadyPurchasedThisSubscribeAndItsNotExpired;
    }

    public String getYouAlreadyTakenThisQuiz() {
        return youAlreadyTakenThisQuiz;
    }

    /**
     * you_already_taken_this_quiz_n_times is returned without the count. The caller must insert
     * the number of attempts.
     */
    public String getYouAlreadyTakenThisQuizNTimes() {
        return youAlreadyTakenThisQuizNTimes;
    }

    public String getYouAreInPreview() {
        return youAreInPreview;
    }

    public String getYouAreNotLoggedInYet() {
        return youAreNotLoggedInYet;
    }

    public String getYouCanAccessThisPostByHavingAboveSubscribe() {
        return youCanAccessThisPostByHavingAboveSubscribe;
    }

    public String getYouCanAccessThisPostByHavingOneOfAboveSubscribes() {
        return youCanAccessThisPostByHavingOneOfAboveSubscribes;
    }

    public String getYouCantDeleteYourCurrentDeviceSession() {
        return youCantDeleteYourCurrentDeviceSession;
    }

    public String getYouCantRetakeTheExam() {
        return youCantRetakeTheExam;
    }

    public String getYouCantSignupWithoutAgreeWithRules() {
        return youCantSignupWithoutAgreeWithRules;
    }

    /**
     * This is the longest field name here. It is the camelCase form of its key, and only the key
     * in the annotation affects parsing.
     */
    public String getYouDenidStoragePermissionWithDontAskAgainPleaseGrantPermissionFromSettings() {
        return youDenidStoragePermissionWithDontAskAgainPleaseGrantPermissionFromSettings;
    }

    /**
     * The x count of unanswered questions is not inserted by this getter.
     */
    public String getYouDidNotAnsweredXQuestionsAreYouSureFinishingExam() {
        return youDidNotAnsweredXQuestionsAreYouSureFinishingExam;
    }

    public String getYouGotAGreatResults() {
        return youGotAGreatResults;
    }

    public String getYouHasAlreadyPurchasedThisItem() {
        return youHasAlreadyPurchasedThisItem;
    }

    public String getYouHaveAccessToThisAsAnAdmin() {
        return youHaveAccessToThisAsAnAdmin;
    }

    public String getYouHaveNoActiveSubscribe() {
        return youHaveNoActiveSubscribe;
    }

    public String getYouHavePurchasedThisProduct() {
        return youHavePurchasedThisProduct;
    }

    public String getYouLoggedInSuccessfully() {
        return youLoggedInSuccessfully;
    }

    public String getYouLoggedOutSuccessfully() {
        return youLoggedOutSuccessfully;
    }

    public String getYouNeedBuySubscribeToAccessThisPost() {
        return youNeedBuySubscribeToAccessThisPost;
    }

    public String getYouNeedLoginToAccessThis() {
        return youNeedLoginToAccessThis;
    }

    public String getYouNeedLoginToVote() {
        return youNeedLoginToVote;
    }

    public String getYouRegisteredSuccessfully() {
        return youRegisteredSuccessfully;
    }

    public String getYourActiveSessions() {
        return yourActiveSessions;
    }

    public String getYourAnswerStatus() {
        return yourAnswerStatus;
    }

    public String getYourBestResult() {
        return yourBestResult;
    }

    public String getYourCommentText() {
        return yourCommentText;
    }

    public String getYourDevicesLogedin() {
        return yourDevicesLogedin;
    }

    public String getYourFavoritesListIsEmpty() {
        return yourFavoritesListIsEmpty;
    }

    public String getYourPurchaseHistory() {
        return yourPurchaseHistory;
    }

    public String getYourQuizStatus() {
        return yourQuizStatus;
    }

    public String getYourScore() {
        return yourScore;
    }

    public String getYourScoresChart() {
        return yourScoresChart;
    }

    public String getYourSubscribeHasExpired() {
        return yourSubscribeHasExpired;
    }

    /**
     * getYourSubscribes is the last getter, and the field declarations follow. Methods may refer
     * to fields declared later in the same class, so this layout needs no reordering.
     */
    public String getYourSubscribes() {
        return yourSubscribes;
    }

    /**
     * Each field pairs SerializedName with a private String. The annotation sets the JSON key
     * regardless of any field naming policy on the Gson instance, so these keys stay snake_case
     * however the parser is configured.
     */
    @SerializedName("account")
    private String account;
    /**
     * Gson skips static and transient fields by default. Adding either modifier to an entry here
     * would stop it from being filled.
     */
    @SerializedName("active")
    private String active;
    /**
     * If two fields carry the same key in their annotations, Gson rejects the class with an
     * IllegalArgumentException when it builds the adapter. A new entry must therefore use a key
     * that no other field here uses.
     */
    @SerializedName("add_address_and_receiver")
    private String addAddressAndReceiver;
    @SerializedName("add_email")
    private String addEmail;
    @SerializedName("add_phone")
    private String addPhone;
    @SerializedName("add_to_cart")
    private String addToCart;
    @SerializedName("add_to_favorite")
    private String addToFavorite;
    @SerializedName("add_to_favorites_done")
    private String addToFavoritesDone;
    @SerializedName("address_and_receiver")
    private String addressAndReceiver;
    @SerializedName("address_and_shipping")
    private String addressAndShipping;
    @SerializedName("address_has_no_changes")
    private String addressHasNoChanges;
    @SerializedName("address_submitted_successfully")
    private String addressSubmittedSuccessfully;
    @SerializedName("admin_note")
    private String adminNote;
    @SerializedName("after_finish_you_cant_edit_answers_are_you_sure_to_finish_quiz")
    private String afterFinishYouCantEditAnswersAreYouSureToFinishQuiz;
    @SerializedName("all_amazing_discounts")
    private String allAmazingDiscounts;
    @SerializedName("all_amazing_discounts_with_no_time_limit")
    private String allAmazingDiscountsWithNoTimeLimit;
    @SerializedName("all_amazing_discounts_with_time_limit")
    private String allAmazingDiscountsWithTimeLimit;
    @SerializedName("all_categories")
    private String allCategories;
    @SerializedName("all_order_items_are_removed_due_to_unavailability")
    private String allOrderItemsAreRemovedDueToUnavailability;
    @SerializedName("all_posts_attached_to")
    private String allPostsAttachedTo;
    @SerializedName("all_single_products_purchased")
    private String allSingleProductsPurchased;

    /**
     * Blank lines and declaration order have no effect on parsing. Gson matches by key name, not
     * by position in the JSON or in the class.
     */
    @SerializedName("all_virtual_products_purchased")
    private String allVirtualProductsPurchased;

    @SerializedName("already_have_account")
    private String alreadyHaveAccount;

    @SerializedName("amazing_discount")
    private String amazingDiscount;
    @SerializedName("amount_of_wallet_balance")
    private String amountOfWalletBalance;

    @SerializedName("amount_with_coupon")
    private String amountWithCoupon;

    @SerializedName("amount_with_discount")
    private String amountWithDiscount;

    @SerializedName("amount_with_discount_and_coupon")
    private String amountWithDiscountAndCoupon;

    @SerializedName("amount_x_is_decreased_from_your_billing")
    private String amountXIsDecreasedFromYourBilling;

    @SerializedName("answered")
    private String answered;

    @SerializedName("app_cant_be_run_on_emulator_devices")
    private String appCantBeRunOnEmulatorDevices;

    @SerializedName("app_cant_be_run_on_rooted_devices")
    private String appCantBeRunOnRootedDevices;

    @SerializedName("app_exist")
    private String appExist;

    @SerializedName("app_exit_dialog_desc")
    private String appExitDialogDesc;
    @SerializedName("app_exit_dialog_title")
    private String appExitDialogTitle;
    @SerializedName("app_exit_double_tap")
    private String appExitDoubleTap;
    @SerializedName("app_is_under_construction")
    private String appIsUnderConstruction;
    /**
     * The annotation string must equal the JSON key exactly. A trailing space or a different case
     * would leave this field null without any error.
     */
    @SerializedName("app_name")
    private String appName;
    @SerializedName("are_u_sure_to_remove_this_from_cart")
    private String areUSureToRemoveThisFromCart;
    @SerializedName("are_you_going_to_next_question")
    private String areYouGoingToNextQuestion;
    @SerializedName("are_you_leaving_otp_verify")
    private String areYouLeavingOtpVerify;
    @SerializedName("are_you_leaving_quiz")
    private String areYouLeavingQuiz;
    @SerializedName("are_you_sure")
    private String areYouSure;
    @SerializedName("are_you_sure_to_delete_this_session")
    private String areYouSureToDeleteThisSession;

    @SerializedName("are_you_sure_to_finish_quiz")
    private String areYouSureToFinishQuiz;

    @SerializedName("are_you_sure_to_logout_of_account")
    private String areYouSureToLogoutOfAccount;

    @SerializedName("are_you_sure_to_submit_return_req_with_below_explain")
    private String areYouSureToSubmitReturnReqWithBelowExplain;

    @SerializedName("are_you_sure_u_want_to_pay_this_bill_by_wallet")
    private String areYouSureUWantToPayThisBillByWallet;

    @SerializedName("are_you_sure_you_want_to_delete_coupon")
    private String areYouSureYouWantToDeleteCoupon;

    @SerializedName("are_you_sure_you_want_to_start_the_quiz")
    private String areYouSureYouWantToStartTheQuiz;

    @SerializedName("audio")
    private String audio;

    @SerializedName("billing")
    private String billing;

    @SerializedName("billing_amount")
    private String billingAmount;

    @SerializedName("bubble_text_active_session")
    private String bubbleTextActiveSession;

    @SerializedName("bubble_text_active_subscribe")
    private String bubbleTextActiveSubscribe;

    @SerializedName("bubble_text_cart_item")
    private String bubbleTextCartItem;

    @SerializedName("bubble_text_cart_items")
    private String bubbleTextCartItems;

    @SerializedName("bubble_text_new_message")
    private String bubbleTextNewMessage;

    @SerializedName("bubble_text_open_ticket")
    private String bubbleTextOpenTicket;

    @SerializedName("bubble_text_working_order")
    private String bubbleTextWorkingOrder;

    @SerializedName("buy_btn_text")
    private String buyBtnText;

    @SerializedName("buy_singlepost")
    private String buySinglepost;

    @SerializedName("buy_subscribe")
    private String buySubscribe;

    @SerializedName("caching_error")
    private String cachingError;

    @SerializedName("cancel")
    private String cancel;

    @SerializedName("cancel_download")
    private String cancelDownload;

    /**
     * The key keeps android11plus as one word, while the field capitalises it as Android11plus;
     * only the annotation string has to match the JSON.
     */
    @SerializedName("cancel_download_warning_for_android11plus")
    private String cancelDownloadWarningForAndroid11plus;

    @SerializedName("cancel_payment_will_remove_coupon_note")
    private String cancelPaymentWillRemoveCouponNote;

    @SerializedName("cancel_the_payment")
    private String cancelThePayment;

    @SerializedName("cancel_the_payment_desc")
    private String cancelThePaymentDesc;

    @SerializedName("cangrulations")
    private String cangrulations;

    @SerializedName("cant_play_error")
    private String cantPlayError;

    @SerializedName("cart")
    private String cart;

    @SerializedName("cart_is_empty")
    private String cartIsEmpty;

    @SerializedName("cart_is_empty_button_text")
    private String cartIsEmptyButtonText;

    @SerializedName("cart_is_empty_notes")
    private String cartIsEmptyNotes;

    @SerializedName("cart_total")
    private String cartTotal;

    @SerializedName("categories")
    private String categories;

    @SerializedName("category")
    private String category;

    @SerializedName("category_root_breadcrumb_text")
    private String categoryRootBreadcrumbText;

    @SerializedName("category_root_header_text")
    private String categoryRootHeaderText;

    @SerializedName("change_address_and_receiver")
    private String changeAddressAndReceiver;

    @SerializedName("change_coupon")
    private String changeCoupon;

    @SerializedName("change_email")
    private String changeEmail;

    @SerializedName("change_phone")
    private String changePhone;

    @SerializedName("checking")
    private String checking;

    @SerializedName("checking_payment_failed")
    private String checkingPaymentFailed;

    @SerializedName("city")
    private String city;

    @SerializedName("close_ticket")
    private String closeTicket;

    @SerializedName("closed")
    private String closed;

    @SerializedName("comment")
    private String comment;

    @SerializedName("comments")
    private String comments;

    @SerializedName("comments_of")
    private String commentsOf;

    @SerializedName("comments_says")
    private String commentsSays;

    @SerializedName("comments_see_all")
    private String commentsSeeAll;

    /**
     * JSON keys with no matching annotation are skipped by Gson, so a server can add new text keys
     * without breaking parsing of this class.
     */
    @SerializedName("confirm_and_continue")
    private String confirmAndContinue;
    @SerializedName("confirm_and_return")
    private String confirmAndReturn;
    @SerializedName("confirm_atdes")
    private String confirmAtdes;
    @SerializedName("confirm_atdes_explain")
    private String confirmAtdesExplain;
    @SerializedName("confirm_order")
    private String confirmOrder;
    @SerializedName("confirm_order_and_submit_billing")
    private String confirmOrderAndSubmitBilling;
    @SerializedName("confirm_order_changes")
    private String confirmOrderChanges;
    @SerializedName("confirm_payment")
    private String confirmPayment;
    @SerializedName("connecting_to_market_gateway")
    private String connectingToMarketGateway;
    @SerializedName("contact_us")
    private String contactUs;
    @SerializedName("contact_us_note")
    private String contactUsNote;
    @SerializedName("continue_payment")
    private String continuePayment;
    @SerializedName("copy_link")
    private String copyLink;
    @SerializedName("copy_to_clipboard_successful")
    private String copyToClipboardSuccessful;
    @SerializedName("correct_answer")
    private String correctAnswer;
    @SerializedName("correct_password")
    private String correctPassword;
    @SerializedName("coupon")
    private String coupon;
    @SerializedName("coupon_can_submit_in_next_step")
    private String couponCanSubmitInNextStep;
    @SerializedName("coupon_cant_be_empty")
    private String couponCantBeEmpty;
    @SerializedName("coupon_successfully_submitted")
    private String couponSuccessfullySubmitted;
    @SerializedName("create_new_ticket")
    private String createNewTicket;
    @SerializedName("create_ticket")
    private String createTicket;
    @SerializedName("creating_payment_bill")
    private String creatingPaymentBill;
    @SerializedName("credit_card_number")
    private String creditCardNumber;

    @SerializedName("currency")
    private String currency;

    @SerializedName("current_name")
    private String currentName;

    @SerializedName("dark_theme")
    private String darkTheme;

    @SerializedName("dark_theme_by_os")
    private String darkThemeByOs;

    @SerializedName("dark_theme_is_controlling_by_os_you_cant_change_it")
    private String darkThemeIsControllingByOsYouCantChangeIt;

    @SerializedName("data_wont_save_if_leave_this_page")
    private String dataWontSaveIfLeaveThisPage;

    @SerializedName("dear_welcome")
    private String dearWelcome;

    @SerializedName("delete")
    private String delete;
    @SerializedName("delete_coupon")
    private String deleteCoupon;
    @SerializedName("depended_quiz")
    private String dependedQuiz;
    @SerializedName("descriptive_answer")
    private String descriptiveAnswer;
    @SerializedName("descriptive_answers")
    private String descriptiveAnswers;
    @SerializedName("device_limit_exceed")
    private String deviceLimitExceed;
    @SerializedName("discount")
    private String discount;
    @SerializedName("donate")
    private String donate;
    @SerializedName("dont_close_this_page_until_get_response")
    private String dontCloseThisPageUntilGetResponse;
    @SerializedName("dont_have_account")
    private String dontHaveAccount;
    @SerializedName("download_complete")
    private String downloadComplete;
    @SerializedName("download_error_please_try_again")
    private String downloadErrorPleaseTryAgain;
    @SerializedName("download_paused_to_resume_click_on_resume")
    private String downloadPausedToResumeClickOnResume;
    @SerializedName("download_product")
    private String downloadProduct;
    @SerializedName("downloading")
    private String downloading;
    @SerializedName("duplicate_email")
    private String duplicateEmail;
    @SerializedName("duplicate_phone")
    private String duplicatePhone;
    @SerializedName("edit_explain")
    private String editExplain;
    @SerializedName("edit_info")
    private String editInfo;
    @SerializedName("edit_profile")
    private String editProfile;
    @SerializedName("email")
    private String email;
    @SerializedName("email_added_successfully")
    private String emailAddedSuccessfully;
    @SerializedName("email_address_is_not_valid")
    private String emailAddressIsNotValid;
    @SerializedName("email_cant_be_empty")
    private String emailCantBeEmpty;
    @SerializedName("email_changed_successfully")
    private String emailChangedSuccessfully;
    @SerializedName("email_is_not_inserted")
    private String emailIsNotInserted;
    @SerializedName("email_is_not_verified")
    private String emailIsNotVerified;
    @SerializedName("email_is_verified")
    private String emailIsVerified;
    @SerializedName("email_is_wrong")
    private String emailIsWrong;
    @SerializedName("email_or_phone")
    private String emailOrPhone;
    @SerializedName("email_verified_successfully")
    private String emailVerifiedSuccessfully;
    @SerializedName("enter")
    private String enter;
    @SerializedName("enter_address_first")
    private String enterAddressFirst;
    @SerializedName("enter_at_least_3_chars")
    private String enterAtLeast3Chars;
    @SerializedName("enter_coupon")
    private String enterCoupon;
    @SerializedName("enter_order_notes_here")
    private String enterOrderNotesHere;
    @SerializedName("enter_otp_and_your_new_password")
    private String enterOtpAndYourNewPassword;
    @SerializedName("enter_otp_in_box")
    private String enterOtpInBox;
    @SerializedName("enter_text_to_search")
    private String enterTextToSearch;
    @SerializedName("enter_to_app")
    private String enterToApp;
    @SerializedName("error")
    private String error;
    @SerializedName("error_cant_execute_file")
    private String errorCantExecuteFile;
    @SerializedName("error_cant_load_image")
    private String errorCantLoadImage;
    @SerializedName("error_file_is_malformed")
    private String errorFileIsMalformed;
    @SerializedName("error_format_is_not_supported")
    private String errorFormatIsNotSupported;
    @SerializedName("error_in_receive_wallet_balance")
    private String errorInReceiveWalletBalance;
    @SerializedName("error_io_error")
    private String errorIoError;
    @SerializedName("error_no_internet")
    private String errorNoInternet;
    @SerializedName("error_server_or_internet_down")
    private String errorServerOrInternetDown;
    @SerializedName("error_server_response_unsuccessful")
    private String errorServerResponseUnsuccessful;
    @SerializedName("error_server_response_unsuccessful_500")
    private String errorServerResponseUnsuccessful500;
    @SerializedName("error_timeout_error")
    private String errorTimeoutError;
    @SerializedName("error_unknown")
    private String errorUnknown;
    @SerializedName("error_while_connecting_to_market_gateway")
    private String errorWhileConnectingToMarketGateway;
    @SerializedName("error_wrong_json_type")
    private String errorWrongJsonType;
    @SerializedName("error_wrong_response_body")
    private String errorWrongResponseBody;
    @SerializedName("every_user_can_add_max_x_items_to_cart")
    private String everyUserCanAddMaxXItemsToCart;
    @SerializedName("every_x_inccorect_answer_will_remove_1_correct")
    private String everyXInccorectAnswerWillRemove1Correct;
    @SerializedName("exit")
    private String exit;
    @SerializedName("exit_quiz")
    private String exitQuiz;
    @SerializedName("expire")
    private String expire;
    @SerializedName("expired")
    private String expired;
    @SerializedName("factor_id")
    private String factorId;
    @SerializedName("failure")
    private String failure;
    @SerializedName("favorites")
    private String favorites;
    @SerializedName("fields_cant_be_empty")
    private String fieldsCantBeEmpty;
    @SerializedName("file_format")
    private String fileFormat;
    @SerializedName("final_payment_amount")
    private String finalPaymentAmount;
    @SerializedName("find_in_page")
    private String findInPage;
    @SerializedName("finish_quiz")
    private String finishQuiz;
    @SerializedName("finish_the_exam")
    private String finishTheExam;
    @SerializedName("finishing_quiz_failed")
    private String finishingQuizFailed;
    @SerializedName("finishing_quiz_with_submit_data")
    private String finishingQuizWithSubmitData;
    @SerializedName("font_dana")
    private String fontDana;
    @SerializedName("font_line_spacing")
    private String fontLineSpacing;
    @SerializedName("font_sahel")
    private String fontSahel;
    @SerializedName("font_sans")
    private String fontSans;
    @SerializedName("font_shabnam")
    private String fontShabnam;
    @SerializedName("font_vazir")
    private String fontVazir;
    @SerializedName("font_yekan")
    private String fontYekan;
    @SerializedName("force_login_note")
    private String forceLoginNote;
    @SerializedName("force_logout_happened")
    private String forceLogoutHappened;
    @SerializedName("forget_password")
    private String forgetPassword;
    @SerializedName("form")
    private String form;
    @SerializedName("form_is_empty")
    private String formIsEmpty;
    @SerializedName("form_is_not_active")
    private String formIsNotActive;
    @SerializedName("form_is_not_active_desc")
    private String formIsNotActiveDesc;
    @SerializedName("form_need_login_desc")
    private String formNeedLoginDesc;
    @SerializedName("free")
    private String free;
    @SerializedName("free_shipping")
    private String freeShipping;
    @SerializedName("free_shipping_for_more_x_carts")
    private String freeShippingForMoreXCarts;
    @SerializedName("gallery_is_empty")
    private String galleryIsEmpty;
    @SerializedName("gateway_is_offline_and_you_cant_purchase")
    private String gatewayIsOfflineAndYouCantPurchase;
    @SerializedName("gateway_settings_is_not_correct")
    private String gatewaySettingsIsNotCorrect;
    @SerializedName("go_to_bottom")
    private String goToBottom;
    @SerializedName("go_to_top")
    private String goToTop;
    @SerializedName("goto_depended_quiz")
    private String gotoDependedQuiz;
    @SerializedName("goto_next")
    private String gotoNext;
    @SerializedName("goto_permissions_settings")
    private String gotoPermissionsSettings;
    @SerializedName("guest_user_welcome")
    private String guestUserWelcome;
    @SerializedName("high")
    private String high;
    @SerializedName("i_agreed_to")
    private String iAgreedTo;
    @SerializedName("if_you_already_purchased_any_subscribe_please_login")
    private String ifYouAlreadyPurchasedAnySubscribePleaseLogin;

    @SerializedName("if_you_already_purchased_this_single_post_please_login")
    private String ifYouAlreadyPurchasedThisSinglePostPleaseLogin;

    @SerializedName("image")
    private String image;

    @SerializedName("in")
    private String in;

    @SerializedName("in_reply")
    private String inReply;

    @SerializedName("in_stock")
    private String inStock;

    @SerializedName("incorrect_answer")
    private String incorrectAnswer;

    @SerializedName("increase_balance")
    private String increaseBalance;

    @SerializedName("increase_wallet_balance")
    private String increaseWalletBalance;

    @SerializedName("io_error")
    private String ioError;

    @SerializedName("is_required")
    private String isRequired;

    @SerializedName("item_is_removed_due_to_unavailability")
    private String itemIsRemovedDueToUnavailability;

    @SerializedName("item_price_is_increased_by_x")
    private String itemPriceIsIncreasedByX;

    @SerializedName("item_price_is_reduced_by_x")
    private String itemPriceIsReducedByX;

    @SerializedName("item_quantity_is_decreased_from_x_to_y")
    private String itemQuantityIsDecreasedFromXToY;

    @SerializedName("item_specs_is_updated")
    private String itemSpecsIsUpdated;

    /**
     * The JSON key new is a Java reserved word, which is why the field carries a different name;
     * the annotation is what ties the two together.
     */
    @SerializedName("new")
    private String jsonMemberNew;

    @SerializedName("return")
    private String jsonMemberReturn;

    @SerializedName("jump_to_next_next")
    private String jumpToNextNext;

    @SerializedName("jump_to_next_prev")
    private String jumpToNextPrev;

    @SerializedName("jump_to_next_question")
    private String jumpToNextQuestion;

    @SerializedName("jump_to_previous_question")
    private String jumpToPreviousQuestion;

    @SerializedName("keep_light_on")
    private String keepLightOn;

    @SerializedName("key_compared_with_your_last_answer")
    private String keyComparedWithYourLastAnswer;

    @SerializedName("label_intent_opener")
    private String labelIntentOpener;

    @SerializedName("label_page")
    private String labelPage;

    @SerializedName("label_post")
    private String labelPost;

    @SerializedName("label_product")
    private String labelProduct;

    @SerializedName("label_product_digital")
    private String labelProductDigital;

    @SerializedName("label_product_service")
    private String labelProductService;

    @SerializedName("label_product_virtual")
    private String labelProductVirtual;

    @SerializedName("last_update_at")
    private String lastUpdateAt;

    @SerializedName("loading")
    private String loading;

    @SerializedName("loading_poll")
    private String loadingPoll;

    @SerializedName("logedin_devices_sessions")
    private String logedinDevicesSessions;

    @SerializedName("logging_out_please_wait")
    private String loggingOutPleaseWait;

    @SerializedName("login")
    private String login;

    @SerializedName("login_or_signup")
    private String loginOrSignup;

    @SerializedName("logout")
    private String logout;

    @SerializedName("low")
    private String low;

    @SerializedName("main_menu_header_logo_text")
    private String mainMenuHeaderLogoText;

    @SerializedName("malformed_error")
    private String malformedError;

    @SerializedName("max_device_to_login")
    private String maxDeviceToLogin;

    @SerializedName("max_string_to_search_100_chars")
    private String maxStringToSearch100Chars;

    @SerializedName("maybe_later")
    private String maybeLater;

    @SerializedName("melli_code")
    private String melliCode;

    @SerializedName("message_is_too_short")
    private String messageIsTooShort;

    @SerializedName("message_text")
    private String messageText;

    @SerializedName("messages")
    private String messages;

    @SerializedName("middle")
    private String middle;

    @SerializedName("minimum_grade_to_pass_the_exam")
    private String minimumGradeToPassTheExam;

    @SerializedName("minutes")
    private String minutes;

    @SerializedName("months")
    private String months;

    @SerializedName("move_to_caching")
    private String moveToCaching;

    @SerializedName("multiply_x_in_x_is")
    private String multiplyXInXIs;

    @SerializedName("must_be_at_least_x_characters")
    private String mustBeAtLeastXCharacters;

    @SerializedName("name")
    private String name;

    @SerializedName("name_cant_be_empty")
    private String nameCantBeEmpty;

    @SerializedName("navigation_drawer_header_text")
    private String navigationDrawerHeaderText;

    @SerializedName("need_to_login_to_buy_product")
    private String needToLoginToBuyProduct;

    @SerializedName("new_amount_to_pay")
    private String newAmountToPay;

    @SerializedName("new_email")
    private String newEmail;

    /**
     * A JSON value of the wrong shape for any single field, such as an array here, fails the whole
     * parse, not just this entry.
     */
    @SerializedName("new_email_desc")
    private String newEmailDesc;
    @SerializedName("new_password")
    private String newPassword;
    @SerializedName("new_phone")
    private String newPhone;
    @SerializedName("new_phone_desc")
    private String newPhoneDesc;
    @SerializedName("new_selected_name")
    private String newSelectedName;
    @SerializedName("next")
    private String next;
    @SerializedName("next_post")
    private String nextPost;
    @SerializedName("no_address_submitted")
    private String noAddressSubmitted;
    @SerializedName("no_comments_submitted")
    private String noCommentsSubmitted;
    @SerializedName("no_descriptive_answer_defined_for_this_question")
    private String noDescriptiveAnswerDefinedForThisQuestion;
    @SerializedName("no_donate_has_found")
    private String noDonateHasFound;
    @SerializedName("no_gateway_found_for_this_payment_method")
    private String noGatewayFoundForThisPaymentMethod;
    @SerializedName("no_gateway_is_selected")
    private String noGatewayIsSelected;
    @SerializedName("no_gateway_selected_for_this_payment_method")
    private String noGatewaySelectedForThisPaymentMethod;
    @SerializedName("no_item_found")
    private String noItemFound;
    @SerializedName("no_message_found")
    private String noMessageFound;
    @SerializedName("no_name_gallery")
    private String noNameGallery;
    @SerializedName("no_order_yet_submitted")
    private String noOrderYetSubmitted;
    @SerializedName("no_payment_method")
    private String noPaymentMethod;
    @SerializedName("no_purchase_has_found")
    private String noPurchaseHasFound;
    @SerializedName("no_subscribe_has_found")
    private String noSubscribeHasFound;
    @SerializedName("no_ticket_has_founded")
    private String noTicketHasFounded;
    @SerializedName("not_paid")
    private String notPaid;
    @SerializedName("nothing_found")
    private String nothingFound;
    @SerializedName("nothing_found_for_your_search")
    private String nothingFoundForYourSearch;
    @SerializedName("number")
    private String number;
    @SerializedName("ok")
    private String ok;
    @SerializedName("only_admins_can_open_app")
    private String onlyAdminsCanOpenApp;
    @SerializedName("open_file")
    private String openFile;
    @SerializedName("open_folder")
    private String openFolder;
    @SerializedName("open_in_chrome")
    private String openInChrome;

    @SerializedName("order")
    private String order;

    @SerializedName("order_cancel_request_submitted")
    private String orderCancelRequestSubmitted;

    @SerializedName("order_canceled")
    private String orderCanceled;

    @SerializedName("order_canceled_byuser")
    private String orderCanceledByuser;

    @SerializedName("order_canceled_byuser_desc")
    private String orderCanceledByuserDesc;

    @SerializedName("order_canceled_desc")
    private String orderCanceledDesc;

    @SerializedName("order_checking")
    private String orderChecking;

    @SerializedName("order_checking_desc")
    private String orderCheckingDesc;

    @SerializedName("order_finished")
    private String orderFinished;

    @SerializedName("order_finished_desc")
    private String orderFinishedDesc;

    @SerializedName("order_has_changed_desc")
    private String orderHasChangedDesc;

    @SerializedName("order_has_submitted")
    private String orderHasSubmitted;

    @SerializedName("order_items")
    private String orderItems;

    @SerializedName("order_note")
    private String orderNote;

    @SerializedName("order_notes")
    private String orderNotes;

    @SerializedName("order_refunded")
    private String orderRefunded;

    @SerializedName("order_refunded_desc")
    private String orderRefundedDesc;

    @SerializedName("order_return_req_byuser")
    private String orderReturnReqByuser;

    @SerializedName("order_return_req_byuser_desc")
    private String orderReturnReqByuserDesc;

    @SerializedName("order_status")
    private String orderStatus;

    @SerializedName("order_submit_date")
    private String orderSubmitDate;

    @SerializedName("order_summary")
    private String orderSummary;

    @SerializedName("order_total")
    private String orderTotal;

    @SerializedName("order_user_note")
    private String orderUserNote;

    @SerializedName("order_waiting")
    private String orderWaiting;

    @SerializedName("order_waiting_desc")
    private String orderWaitingDesc;

    @SerializedName("order_working")
    private String orderWorking;

    @SerializedName("order_working_desc")
    private String orderWorkingDesc;

    @SerializedName("orders")
    private String orders;

    @SerializedName("otp_cant_be_empty")
    private String otpCantBeEmpty;

    @SerializedName("otp_cant_be_less_than_4_letter")
    private String otpCantBeLessThan4Letter;

    @SerializedName("out_of_stock")
    private String outOfStock;

    @SerializedName("paid")
    private String paid;

    @SerializedName("pass_depended_quiz_first_before_start_this_post")
    private String passDependedQuizFirstBeforeStartThisPost;

    @SerializedName("pass_depended_quiz_first_before_start_this_quiz")
    private String passDependedQuizFirstBeforeStartThisQuiz;

    @SerializedName("password")
    private String password;

    @SerializedName("password_cant_be_empty")
    private String passwordCantBeEmpty;

    @SerializedName("password_must_be_at_least_n_chars")
    private String passwordMustBeAtLeastNChars;

    @SerializedName("password_successfully_changed")
    private String passwordSuccessfullyChanged;

    @SerializedName("pause_download")
    private String pauseDownload;

    @SerializedName("pay_and_charge")
    private String payAndCharge;

    @SerializedName("pay_at_des")
    private String payAtDes;

    @SerializedName("pay_donate")
    private String payDonate;

    @SerializedName("pay_now")
    private String payNow;

    @SerializedName("pay_with_bank_trasnfer")
    private String payWithBankTrasnfer;

    @SerializedName("payment")
    private String payment;

    @SerializedName("payment_data_saved")
    private String paymentDataSaved;

    @SerializedName("payment_data_saving_failed")
    private String paymentDataSavingFailed;

    @SerializedName("payment_finished_with_failure")
    private String paymentFinishedWithFailure;

    @SerializedName("payment_finished_with_user_canceled")
    private String paymentFinishedWithUserCanceled;

    @SerializedName("payment_method")
    private String paymentMethod;

    @SerializedName("payment_order_with_number")
    private String paymentOrderWithNumber;

    @SerializedName("payment_successfully_done")
    private String paymentSuccessfullyDone;

    @SerializedName("permission_denied_please_do_active_from_settings")
    private String permissionDeniedPleaseDoActiveFromSettings;

    @SerializedName("permission_denied_please_grant_permission")
    private String permissionDeniedPleaseGrantPermission;

    @SerializedName("phone")
    private String phone;

    @SerializedName("phone_added_successfully")
    private String phoneAddedSuccessfully;

    @SerializedName("phone_cant_be_empty")
    private String phoneCantBeEmpty;

    @SerializedName("phone_changed_successfully")
    private String phoneChangedSuccessfully;

    @SerializedName("phone_is_not_inserted")
    private String phoneIsNotInserted;

    @SerializedName("phone_is_not_verified")
    private String phoneIsNotVerified;

    @SerializedName("phone_is_verified")
    private String phoneIsVerified;

    @SerializedName("phone_is_wrong")
    private String phoneIsWrong;

    @SerializedName("phone_start_with_zero")
    private String phoneStartWithZero;

    @SerializedName("phone_verified_successfully")
    private String phoneVerifiedSuccessfully;

    @SerializedName("please_check_if_bazaar_in_not_installed")
    private String pleaseCheckIfBazaarInNotInstalled;

    @SerializedName("please_check_if_myket_in_not_installed")
    private String pleaseCheckIfMyketInNotInstalled;

    @SerializedName("please_enter_address")
    private String pleaseEnterAddress;

    @SerializedName("please_enter_captcha")
    private String pleaseEnterCaptcha;

    @SerializedName("please_enter_explain_field")
    private String pleaseEnterExplainField;

    @SerializedName("please_install_cafebazaar_app")
    private String pleaseInstallCafebazaarApp;

    @SerializedName("please_install_myket_app")
    private String pleaseInstallMyketApp;

    @SerializedName("please_login_to_take_the_exam")
    private String pleaseLoginToTakeTheExam;

    @SerializedName("please_remove_at_least_one_login_session")
    private String pleaseRemoveAtLeastOneLoginSession;

    @SerializedName("please_retry")
    private String pleaseRetry;

    @SerializedName("please_select_province_first")
    private String pleaseSelectProvinceFirst;

    @SerializedName("please_select_shipping_method")
    private String pleaseSelectShippingMethod;

    @SerializedName("please_transfer_money_to_card_explain")
    private String pleaseTransferMoneyToCardExplain;

    @SerializedName("please_wait")
    private String pleaseWait;

    @SerializedName("please_watch_full_ad_to_open_post")
    private String pleaseWatchFullAdToOpenPost;

    @SerializedName("poll")
    private String poll;

    @SerializedName("poll_has_ended")
    private String pollHasEnded;

    @SerializedName("poll_is_active")
    private String pollIsActive;

    @SerializedName("post_is_empty")
    private String postIsEmpty;

    @SerializedName("post_is_not_in_correct_format_to_render")
    private String postIsNotInCorrectFormatToRender;

    @SerializedName("post_is_under_construction")
    private String postIsUnderConstruction;

    @SerializedName("post_not_found_404_error")
    private String postNotFound404Error;

    @SerializedName("post_tracking_code")
    private String postTrackingCode;

    @SerializedName("post_tracking_code_copied")
    private String postTrackingCodeCopied;

    @SerializedName("postal_address")
    private String postalAddress;

    @SerializedName("postal_code")
    private String postalCode;

    @SerializedName("pp_mini_info1")
    private String ppMiniInfo1;

    @SerializedName("pp_mini_info2")
    private String ppMiniInfo2;

    @SerializedName("pp_mini_info3")
    private String ppMiniInfo3;

    @SerializedName("pp_mini_info4")
    private String ppMiniInfo4;

    @SerializedName("pp_mini_info5")
    private String ppMiniInfo5;

    @SerializedName("pp_mini_info6")
    private String ppMiniInfo6;

    @SerializedName("pp_second_guarantee_txt")
    private String ppSecondGuaranteeTxt;

    @SerializedName("pp_third_guarantee_txt")
    private String ppThirdGuaranteeTxt;

    @SerializedName("preview_of_post")
    private String previewOfPost;

    @SerializedName("previous_post")
    private String previousPost;

    @SerializedName("priority")
    private String priority;

    @SerializedName("product_favorites")
    private String productFavorites;

    @SerializedName("product_id")
    private String productId;

    @SerializedName("product_is_under_construction")
    private String productIsUnderConstruction;

    @SerializedName("province")
    private String province;

    @SerializedName("purchase")
    private String purchase;

    @SerializedName("question_count")
    private String questionCount;

    @SerializedName("question_duration")
    private String questionDuration;

    @SerializedName("quiz_custom_numbering")
    private String quizCustomNumbering;

    @SerializedName("quiz_explain")
    private String quizExplain;

    @SerializedName("quiz_failed")
    private String quizFailed;

    @SerializedName("quiz_is_not_active")
    private String quizIsNotActive;

    @SerializedName("quiz_key_compare_table")
    private String quizKeyCompareTable;

    @SerializedName("quiz_passed")
    private String quizPassed;

    @SerializedName("quiz_results_are_not_available_yet")
    private String quizResultsAreNotAvailableYet;

    @SerializedName("quiz_start_btn")
    private String quizStartBtn;

    /**
     * The blank-line spacing between entries varies through the class and has no effect on
     * parsing.
     */
    @SerializedName("quiz_time_up")
    private String quizTimeUp;
    @SerializedName("read_details_and_buy_subscribe")
    private String readDetailsAndBuySubscribe;
    @SerializedName("receiver")
    private String receiver;
    @SerializedName("receiver_phone")
    private String receiverPhone;
    @SerializedName("refresh")
    private String refresh;
    @SerializedName("register")
    private String register;
    @SerializedName("remember_password_for_this_post")
    private String rememberPasswordForThisPost;
    @SerializedName("remove_from_favorite")
    private String removeFromFavorite;
    @SerializedName("remove_from_favorites_done")
    private String removeFromFavoritesDone;
    @SerializedName("remove_session")
    private String removeSession;
    @SerializedName("reply")
    private String reply;
    @SerializedName("request_cancel_the_order")
    private String requestCancelTheOrder;
    @SerializedName("request_cancel_the_order_desc")
    private String requestCancelTheOrderDesc;
    @SerializedName("request_return_the_order")
    private String requestReturnTheOrder;
    @SerializedName("resend_form")
    private String resendForm;
    @SerializedName("resend_otp")
    private String resendOtp;
    @SerializedName("resend_otp_in")
    private String resendOtpIn;
    @SerializedName("resume_download")
    private String resumeDownload;
    @SerializedName("retry")
    private String retry;
    @SerializedName("return_is_not_possible_and_you_not_answered_yet_are_you_going_to_next_question")
    private String returnIsNotPossibleAndYouNotAnsweredYetAreYouGoingToNextQuestion;
    @SerializedName("return_is_not_possible_are_you_going_to_next_question")
    private String returnIsNotPossibleAreYouGoingToNextQuestion;
    @SerializedName("return_request_explain")
    private String returnRequestExplain;

    @SerializedName("review")
    private String review;

    @SerializedName("rules_and_condition")
    private String rulesAndCondition;

    @SerializedName("save")
    private String save;

    @SerializedName("save_to_gallery")
    private String saveToGallery;

    @SerializedName("saved_at")
    private String savedAt;

    @SerializedName("saving_payment_data")
    private String savingPaymentData;

    @SerializedName("search")
    private String search;

    @SerializedName("search_in_contents")
    private String searchInContents;

    @SerializedName("search_in_items")
    private String searchInItems;

    @SerializedName("search_in_titles")
    private String searchInTitles;

    @SerializedName("search_list_header_things_founded_in_cats")
    private String searchListHeaderThingsFoundedInCats;

    @SerializedName("search_list_header_things_founded_in_posts")
    private String searchListHeaderThingsFoundedInPosts;

    @SerializedName("search_result_by_cat_not_found")
    private String searchResultByCatNotFound;

    @SerializedName("search_result_by_post_not_found")
    private String searchResultByPostNotFound;

    @SerializedName("secondary_cat_title")
    private String secondaryCatTitle;

    @SerializedName("security_answer")
    private String securityAnswer;

    @SerializedName("security_question")
    private String securityQuestion;

    @SerializedName("see_results")
    private String seeResults;

    @SerializedName("select_an_option")
    private String selectAnOption;

    @SerializedName("select_font")
    private String selectFont;

    @SerializedName("select_session")
    private String selectSession;

    @SerializedName("selected_gateway_is_not_supported_in_this_version")
    private String selectedGatewayIsNotSupportedInThisVersion;

    @SerializedName("send_comment")
    private String sendComment;

    @SerializedName("send_first_comment")
    private String sendFirstComment;

    @SerializedName("send_message")
    private String sendMessage;
    @SerializedName("send_new_comment")
    private String sendNewComment;
    @SerializedName("send_new_comment_in_reply")
    private String sendNewCommentInReply;
    @SerializedName("send_new_reply_to_reopen_ticket")
    private String sendNewReplyToReopenTicket;
    @SerializedName("send_new_ticket_reply")
    private String sendNewTicketReply;
    @SerializedName("send_otp")
    private String sendOtp;
    @SerializedName("send_reply")
    private String sendReply;
    @SerializedName("sending_otp")
    private String sendingOtp;
    @SerializedName("server_error")
    private String serverError;
    @SerializedName("session_no_limit")
    private String sessionNoLimit;
    @SerializedName("settings")
    private String settings;
    @SerializedName("share")
    private String share;
    @SerializedName("shipping_cost")
    private String shippingCost;
    @SerializedName("shipping_method")
    private String shippingMethod;
    @SerializedName("show_name")
    private String showName;
    @SerializedName("show_post_is_possible_after_watch_rewarded_ad")
    private String showPostIsPossibleAfterWatchRewardedAd;
    @SerializedName("show_post_is_possible_after_watch_rewarded_ad_or_buy_a_subscribe")
    private String showPostIsPossibleAfterWatchRewardedAdOrBuyASubscribe;
    @SerializedName("show_quiz_answer_key")
    private String showQuizAnswerKey;
    @SerializedName("show_quiz_descriptive_answers")
    private String showIxnoRelAnswers;
    @SerializedName("show_quiz_results")
    private String showQuizResults;
    @SerializedName("show_result")
    private String showResult;
    @SerializedName("skip")
    private String skip;
    @SerializedName("specification")
    private String specification;
    @SerializedName("splash_loading_text")
    private String splashLoadingText;
    @SerializedName("start")
    private String start;
    @SerializedName("starting_quiz")
    private String startingQuiz;
    @SerializedName("starting_quiz_failed")
    private String startingQuizFailed;
    @SerializedName("status")
    private String status;
    @SerializedName("subject")
    private String subject;
    @SerializedName("submit")
    private String submit;
    @SerializedName("submit_and_enter")
    private String submitAndEnter;
    @SerializedName("submit_changes")
    private String submitChanges;
    @SerializedName("submit_new_address")
    private String submitNewAddress;
    @SerializedName("submit_new_password")
    private String submitNewPassword;
    @SerializedName("submit_otp")
    private String submitOtp;
    @SerializedName("submit_request")
    private String submitRequest;
    @SerializedName("submit_return_request")
    private String submitReturnRequest;
    @SerializedName("submit_return_request_desc")
    private String submitReturnRequestDesc;
    @SerializedName("submitting_request")
    private String submittingRequest;
    @SerializedName("subscribe_purchase_or_extension")
    private String subscribePurchaseOrExtension;
    @SerializedName("success")
    private String success;
    @SerializedName("super_simple_dialog_confirm_text")
    private String superSimpleDialogConfirmText;
    @SerializedName("system_note")
    private String systemNote;
    @SerializedName("tertiary_cat_title")
    private String tertiaryCatTitle;
    @SerializedName("text_copied_to_clipboard")
    private String textCopiedToClipboard;
    @SerializedName("text_size")
    private String textSize;
    @SerializedName("thank_you_for_your_shopping")
    private String thankYouForYourShopping;
    @SerializedName("thank_you_for_your_support")
    private String thankYouForYourSupport;
    @SerializedName("there_is_no_activity_to_handle_intent")
    private String thereIsNoActivityToHandleIntent;
    @SerializedName("there_is_no_more_items_in_stock")
    private String thereIsNoMoreItemsInStock;
    @SerializedName("there_is_no_shipping_method_for_this_address")
    private String thereIsNoShippingMethodForThisAddress;
    @SerializedName("this_order_will_deliver_to")
    private String thisOrderWillDeliverTo;
    @SerializedName("this_post_is_available_for_active_subscribers")
    private String thisPostIsAvailableForActiveSubscribers;
    @SerializedName("this_post_is_only_for_subscribed_users")
    private String thisPostIsOnlyForSubscribedUsers;
    @SerializedName("this_post_is_password_protected_enter_pass")
    private String thisPostIsPasswordProtectedEnterPass;
    @SerializedName("ticket")
    private String ticket;
    @SerializedName("ticket_reply_text")
    private String ticketReplyText;
    @SerializedName("ticket_text")
    private String ticketText;
    @SerializedName("tickets")
    private String tickets;
    @SerializedName("timeout_error")
    private String timeoutError;
    @SerializedName("today")
    private String today;
    @SerializedName("total_cart_amount")
    private String totalCartAmount;
    @SerializedName("total_cart_discount")
    private String totalCartDiscount;
    @SerializedName("track_in_post_website")
    private String trackInPostWebsite;
    @SerializedName("tracking_code")
    private String trackingCode;
    @SerializedName("transfer_trancking_code_and_description")
    private String transferTranckingCodeAndDescription;
    @SerializedName("transferring_to_gateway")
    private String transferringToGateway;
    @SerializedName("try_again")
    private String tryAgain;
    @SerializedName("unanswered_question")
    private String unansweredQuestion;
    @SerializedName("unknown_error")
    private String unknownError;
    @SerializedName("unlimited")
    private String unlimited;
    @SerializedName("unsupported_field")
    private String unsupportedField;
    @SerializedName("unsupported_format")
    private String unsupportedFormat;
    @SerializedName("update_button")
    private String updateButton;
    @SerializedName("update_description_force_text")
    private String updateDescriptionForceText;
    @SerializedName("update_description_normal_text")
    private String updateDescriptionNormalText;
    @SerializedName("update_header_text")
    private String updateHeaderText;
    @SerializedName("update_new")
    private String updateNew;
    @SerializedName("update_old")
    private String updateOld;
    @SerializedName("user")
    private String user;
    @SerializedName("user_answered")
    private String userAnswered;
    @SerializedName("username")
    private String username;
    @SerializedName("username_cant_be_empty")
    private String usernameCantBeEmpty;
    @SerializedName("verify_email")
    private String verifyEmail;
    @SerializedName("verify_phone")
    private String verifyPhone;
    @SerializedName("vote")
    private String vote;
    @SerializedName("vpn_warning")
    private String vpnWarning;
    @SerializedName("waiting")
    private String waiting;
    @SerializedName("wallet_balance")
    private String walletBalance;
    @SerializedName("wallet_balance_is_not_enough")
    private String walletBalanceIsNotEnough;
    @SerializedName("wallet_balance_not_received")
    private String walletBalanceNotReceived;
    @SerializedName("warning")
    private String warning;
    @SerializedName("watch_ad")
    private String watchAd;
    @SerializedName("watch_ad_and_show_post")
    private String watchAdAndShowPost;
    @SerializedName("with_button_below_you_will_redirect_to_gateway")
    private String withButtonBelowYouWillRedirectToGateway;
    @SerializedName("with_plus_button_create_first_ticket")
    private String withPlusButtonCreateFirstTicket;
    @SerializedName("working")
    private String working;
    @SerializedName("wrong_captcha")
    private String wrongCaptcha;
    @SerializedName("wrong_password")
    private String wrongPassword;
    /**
     * The key x_of_y_questions_answered becomes the field xOfYQuestionsAnswered, with the single
     * letters x and y capitalised where they join the following words.
     */
    @SerializedName("x_of_y_questions_answered")
    private String xOfYQuestionsAnswered;
    @SerializedName("years")
    private String years;
    @SerializedName("yes")
    private String yes;
    @SerializedName("yes_cancel_it")
    private String yesCancelIt;
    @SerializedName("you_already_purchased_this_item_and_you_cant_buy_again")
    private String youAlreadyPurchasedThisItemAndYouCantBuyAgain;
    @SerializedName("you_already_purchased_this_product")
    private String youAlreadyPurchasedThisProduct;
    @SerializedName("you_already_purchased_this_subscribe_and_its_not_expired")
    private String youAlreadyPurchasedThisSubscribeAndItsNotExpired;
    @SerializedName("you_already_taken_this_quiz")
    private String youAlreadyTakenThisQuiz;
    @SerializedName("you_already_taken_this_quiz_n_times")
    private String youAlreadyTakenThisQuizNTimes;
    @SerializedName("you_are_in_preview")
    private String youAreInPreview;
    @SerializedName("you_are_not_logged_in_yet")
    private String youAreNotLoggedInYet;
    @SerializedName("you_can_access_this_post_by_having_above_subscribe")
    private String youCanAccessThisPostByHavingAboveSubscribe;
    @SerializedName("you_can_access_this_post_by_having_one_of_above_subscribes")
    private String youCanAccessThisPostByHavingOneOfAboveSubscribes;
    @SerializedName("you_cant_delete_your_current_device_session")
    private String youCantDeleteYourCurrentDeviceSession;
    @SerializedName("you_cant_retake_the_exam")
    private String youCantRetakeTheExam;
    @SerializedName("you_cant_signup_without_agree_with_rules")
    private String youCantSignupWithoutAgreeWithRules;
    @SerializedName("you_denid_storage_permission_with_dont_ask_again_please_grant_permission_from_settings")
    private String youDenidStoragePermissionWithDontAskAgainPleaseGrantPermissionFromSettings;
    @SerializedName("you_did_not_answered_x_questions_are_you_sure_finishing_exam")
    private String youDidNotAnsweredXQuestionsAreYouSureFinishingExam;
    @SerializedName("you_got_a_great_results")
    private String youGotAGreatResults;
    @SerializedName("you_has_already_purchased_this_item")
    private String youHasAlreadyPurchasedThisItem;
    @SerializedName("you_have_access_to_this_as_an_admin")
    private String youHaveAccessToThisAsAnAdmin;
    @SerializedName("you_have_no_active_subscribe")
    private String youHaveNoActiveSubscribe;
    @SerializedName("you_have_purchased_this_product")
    private String youHavePurchasedThisProduct;
    @SerializedName("you_logged_in_successfully")
    private String youLoggedInSuccessfully;
    @SerializedName("you_logged_out_successfully")
    private String youLoggedOutSuccessfully;
    @SerializedName("you_need_buy_subscribe_to_access_this_post")
    private String youNeedBuySubscribeToAccessThisPost;
    @SerializedName("you_need_login_to_access_this")
    private String youNeedLoginToAccessThis;
    @SerializedName("you_need_login_to_vote")
    private String youNeedLoginToVote;
    @SerializedName("you_registered_successfully")
    private String youRegisteredSuccessfully;
    @SerializedName("your_active_sessions")
    private String yourActiveSessions;
    @SerializedName("your_answer_status")
    private String yourAnswerStatus;
    @SerializedName("your_best_result")
    private String yourBestResult;
    @SerializedName("your_comment_text")
    private String yourCommentText;
    @SerializedName("your_devices_logedin")
    private String yourDevicesLogedin;
    @SerializedName("your_favorites_list_is_empty")
    private String yourFavoritesListIsEmpty;
    @SerializedName("your_purchase_history")
    private String yourPurchaseHistory;
    @SerializedName("your_quiz_status")
    private String yourQuizStatus;
    @SerializedName("your_score")
    private String yourScore;
    @SerializedName("your_scores_chart")
    private String yourScoresChart;
    @SerializedName("your_subscribe_has_expired")
    private String yourSubscribeHasExpired;
    /**
     * This is the last entry. A new key added anywhere in the class needs both a field with its
     * annotation and, for reading, a getter, since callers reach the fields only through getters.
     */
    @SerializedName("your_subscribes")
    private String yourSubscribes;
}
