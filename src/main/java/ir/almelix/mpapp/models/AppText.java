package ir.almelix.mpapp.models;

import g7.b_2;

/**
 * Holds one piece of display text per field, each exposed only through a getter. No constructor is
 * declared and nothing in this class assigns a field. Any field that nothing else sets therefore
 * keeps Java's default of null, and its getter returns null, so callers must check before using
 * the text. Every field is a String, and String is immutable, so handing back the field itself
 * exposes no mutable state.
 */
public class AppText  {

    public String getAccount() {
        return account;
    }

    public String getActive() {
        return active;
    }

    public String getAddAddressAndReceiver() {
        return addAddressAndReceiver;
    }

    public String getAddEmail() {
        return addEmail;
    }

    public String getAddPhone() {
        return addPhone;
    }

    public String getAddToCart() {
        return addToCart;
    }

    public String getAddToFavorite() {
        return addToFavorite;
    }

    public String getAddToFavoritesDone() {
        return addToFavoritesDone;
    }

    public String getAddressAndReceiver() {
        return addressAndReceiver;
    }

    public String getAddressAndShipping() {
        return addressAndShipping;
    }

    public String getAddressHasNoChanges() {
        return addressHasNoChanges;
    }

    public String getAddressSubmittedSuccessfully() {
        return addressSubmittedSuccessfully;
    }

    public String getAdminNote() {
        return adminNote;
    }

    public String getAfterFinishYouCantEditAnswersAreYouSureToFinishQuiz() {
        return afterFinishYouCantEditAnswersAreYouSureToFinishQuiz;
    }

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

    public String getAllOrderItemsAreRemovedDueToUnavailability() {
        return allOrderItemsAreRemovedDueToUnavailability;
    }

    public String getAllPostsAttachedTo() {
        return allPostsAttachedTo;
    }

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

    public String getAmountOfWalletBalance() {
        return amountOfWalletBalance;
    }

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
     * The text is returned exactly as stored. Nothing here fills in an amount for the X in the
     * name, so any substitution is the caller's job.
     */
    public String getAmountXIsDecreasedFromYourBilling() {
        return amountXIsDecreasedFromYourBilling;
    }

    public String getAnswered() {
        return answered;
    }

    public String getAppCantBeRunOnEmulatorDevices() {
        return appCantBeRunOnEmulatorDevices;
    }

    public String getAppCantBeRunOnRootedDevices() {
        return appCantBeRunOnRootedDevices;
    }

    public String getAppExist() {
        return appExist;
    }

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

    public String getAppName() {
        return appName;
    }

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

    public String getAreYouSureUWantToPayThisBillByWallet() {
        return areYouSureUWantToPayThisBillByWallet;
    }

    public String getAreYouSureYouWantToDeleteCoupon() {
        return areYouSureYouWantToDeleteCoupon;
    }

    public String getAreYouSureYouWantToStartTheQuiz() {
        return areYouSureYouWantToStartTheQuiz;
    }

    public String getAudio() {
        return audio;
    }

    public String getBilling() {
        return billing;
    }

    public String getBillingAmount() {
        return billingAmount;
    }

    public String getBubbleTextActiveSession() {
        return bubbleTextActiveSession;
    }

    public String getBubbleTextActiveSubscribe() {
        return bubbleTextActiveSubscribe;
    }

    /**
     * The singular and plural forms are separate fields. This class does no pluralising, so the
     * caller picks between this getter and getBubbleTextCartItems.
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

    public String getBuySinglepost() {
        return buySinglepost;
    }

    public String getBuySubscribe() {
        return buySubscribe;
    }

    public String getCachingError() {
        return cachingError;
    }

    public String getCancel() {
        return cancel;
    }

    public String getCancelDownload() {
        return cancelDownload;
    }

    public String getCancelDownloadWarningForAndroid11plus() {
        return cancelDownloadWarningForAndroid11plus;
    }

    public String getCancelPaymentWillRemoveCouponNote() {
        return cancelPaymentWillRemoveCouponNote;
    }

    public String getCancelThePayment() {
        return cancelThePayment;
    }

    public String getCancelThePaymentDesc() {
        return cancelThePaymentDesc;
    }

    public String getCangrulations() {
        return cangrulations;
    }

    public String getCantPlayError() {
        return cantPlayError;
    }

    public String getCart() {
        return cart;
    }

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

    public String getCorrectPassword() {
        return correctPassword;
    }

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

    public String getCreditCardNumber() {
        return creditCardNumber;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrentName() {
        return currentName;
    }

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

    public String getDelete() {
        return delete;
    }

    public String getDeleteCoupon() {
        return deleteCoupon;
    }

    public String getDependedQuiz() {
        return dependedQuiz;
    }

    public String getDescriptiveAnswer() {
        return descriptiveAnswer;
    }

    public String getDescriptiveAnswers() {
        return descriptiveAnswers;
    }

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

    public String getDontHaveAccount() {
        return dontHaveAccount;
    }

    public String getDownloadComplete() {
        return downloadComplete;
    }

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
     * The 3 is part of the name only. This class checks no input length; it only returns the
     * message text.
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

    public String getEnterToApp() {
        return enterToApp;
    }

    public String getError() {
        return error;
    }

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

    /**
     * This field is separate from ioError, read through getIoError. The two are distinct fields,
     * so changing one text leaves the other as it was.
     */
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

    public String getErrorWrongJsonType() {
        return errorWrongJsonType;
    }

    public String getErrorWrongResponseBody() {
        return errorWrongResponseBody;
    }

    /**
     * The text is returned exactly as stored. This class neither knows the cart limit nor inserts
     * it.
     */
    public String getEveryUserCanAddMaxXItemsToCart() {
        return everyUserCanAddMaxXItemsToCart;
    }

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

    public String getFactorId() {
        return factorId;
    }

    public String getFailure() {
        return failure;
    }

    public String getFavorites() {
        return favorites;
    }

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

    public String getForceLoginNote() {
        return forceLoginNote;
    }

    public String getForceLogoutHappened() {
        return forceLogoutHappened;
    }

    public String getForgetPassword() {
        return forgetPassword;
    }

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

    public String getFreeShippingForMoreXCarts() {
        return freeShippingForMoreXCarts;
    }

    public String getGalleryIsEmpty() {
        return galleryIsEmpty;
    }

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

    public String getHigh() {
        return high;
    }

    /**
     * The field is iAgreedTo, with a lower-case i. The getter capitalises that i as getter naming
     * requires, so searching for the field name will not find this method.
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

    public String getIn() {
        return in;
    }

    public String getInReply() {
        return inReply;
    }

    public String getInStock() {
        return inStock;
    }

    public String getIncorrectAnswer() {
        return incorrectAnswer;
    }

    public String getIncreaseBalance() {
        return increaseBalance;
    }

    public String getIncreaseWalletBalance() {
        return increaseWalletBalance;
    }

    /**
     * This field is separate from errorIoError. Callers that show one of the two will not show the
     * other's text.
     */
    public String getIoError() {
        return ioError;
    }

    public String getIsRequired() {
        return isRequired;
    }

    public String getItemIsRemovedDueToUnavailability() {
        return itemIsRemovedDueToUnavailability;
    }

    public String getItemPriceIsIncreasedByX() {
        return itemPriceIsIncreasedByX;
    }

    public String getItemPriceIsReducedByX() {
        return itemPriceIsReducedByX;
    }

    /**
     * The text is returned as stored, with nothing substituted for X or Y. The caller supplies
     * both quantities if the text expects them.
     */
    public String getItemQuantityIsDecreasedFromXToY() {
        return itemQuantityIsDecreasedFromXToY;
    }

    public String getItemSpecsIsUpdated() {
        return itemSpecsIsUpdated;
    }

    /**
     * Returns the field annotated with "new". The name prefix comes from Java keyword rules, not
     * from the text's meaning.
     */
    public String getJsonMemberNew() {
        return jsonMemberNew;
    }

    /**
     * Returns the field annotated with "return". The name prefix comes from Java keyword rules,
     * not from the text's meaning.
     */
    public String getJsonMemberReturn() {
        return jsonMemberReturn;
    }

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

    public String getKeepLightOn() {
        return keepLightOn;
    }

    public String getKeyComparedWithYourLastAnswer() {
        return keyComparedWithYourLastAnswer;
    }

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

    public String getLastUpdateAt() {
        return lastUpdateAt;
    }

    public String getLoading() {
        return loading;
    }

    public String getLoadingPoll() {
        return loadingPoll;
    }

    public String getLogedinDevicesSessions() {
        return logedinDevicesSessions;
    }

    public String getLoggingOutPleaseWait() {
        return loggingOutPleaseWait;
    }

    public String getLogin() {
        return login;
    }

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

    public String getMaxDeviceToLogin() {
        return maxDeviceToLogin;
    }

    /**
     * The 100 is part of the name only. No search string is measured or cut here.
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

    public String getMinimumGradeToPassTheExam() {
        return minimumGradeToPassTheExam;
    }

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
     * The text is returned as stored. No values are multiplied or inserted here.
     */
    public String getMultiplyXInXIs() {
        return multiplyXInXIs;
    }

    public String getMustBeAtLeastXCharacters() {
        return mustBeAtLeastXCharacters;
    }

    public String getName() {
        return name;
    }

    public String getNameCantBeEmpty() {
        return nameCantBeEmpty;
    }

    public String getNavigationDrawerHeaderText() {
        return navigationDrawerHeaderText;
    }

    public String getNeedToLoginToBuyProduct() {
        return needToLoginToBuyProduct;
    }

    public String getNewAmountToPay() {
        return newAmountToPay;
    }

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

    public String getNoDescriptiveAnswerDefinedForThisQuestion() {
        return noDescriptiveAnswerDefinedForThisQuestion;
    }

    public String getNoDonateHasFound() {
        return noDonateHasFound;
    }

    public String getNoGatewayFoundForThisPaymentMethod() {
        return noGatewayFoundForThisPaymentMethod;
    }

    public String getNoGatewayIsSelected() {
        return noGatewayIsSelected;
    }

    public String getNoGatewaySelectedForThisPaymentMethod() {
        return noGatewaySelectedForThisPaymentMethod;
    }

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

    public String getOk() {
        return ok;
    }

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

    public String getOrder() {
        return order;
    }

    public String getOrderCancelRequestSubmitted() {
        return orderCancelRequestSubmitted;
    }

    public String getOrderCanceled() {
        return orderCanceled;
    }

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
     * The 4 is part of the name only. No OTP length is checked in this class.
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
     * The text is returned as stored. This class neither enforces a minimum password length nor
     * fills in N.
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

    public String getPayAtDes() {
        return payAtDes;
    }

    public String getPayDonate() {
        return payDonate;
    }

    public String getPayNow() {
        return payNow;
    }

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

    public String getPaymentFinishedWithUserCanceled() {
        return paymentFinishedWithUserCanceled;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPaymentOrderWithNumber() {
        return paymentOrderWithNumber;
    }

    public String getPaymentSuccessfullyDone() {
        return paymentSuccessfullyDone;
    }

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

    public String getPhoneStartWithZero() {
        return phoneStartWithZero;
    }

    public String getPhoneVerifiedSuccessfully() {
        return phoneVerifiedSuccessfully;
    }

    public String getPleaseCheckIfBazaarInNotInstalled() {
        return pleaseCheckIfBazaarInNotInstalled;
    }

    public String getPleaseCheckIfMyketInNotInstalled() {
        return pleaseCheckIfMyketInNotInstalled;
    }

    public String getPleaseEnterAddress() {
        return pleaseEnterAddress;
    }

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

    public String getPleaseTransferMoneyToCardExplain() {
        return pleaseTransferMoneyToCardExplain;
    }

    public String getPleaseWait() {
        return pleaseWait;
    }

    public String getPleaseWatchFullAdToOpenPost() {
        return pleaseWatchFullAdToOpenPost;
    }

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

    public String getPostNotFound404Error() {
        return postNotFound404Error;
    }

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
     * This is held as a String like every other field here. No number is parsed or validated, so
     * callers get the text unchanged.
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

    public String getQuestionCount() {
        return questionCount;
    }

    public String getQuestionDuration() {
        return questionDuration;
    }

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

    public String getQuizPassed() {
        return quizPassed;
    }

    public String getQuizResultsAreNotAvailableYet() {
        return quizResultsAreNotAvailableYet;
    }

    public String getQuizStartBtn() {
        return quizStartBtn;
    }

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

    public String getRememberPasswordForThisPost() {
        return rememberPasswordForThisPost;
    }

    public String getRemoveFromFavorite() {
        return removeFromFavorite;
    }

    public String getRemoveFromFavoritesDone() {
        return removeFromFavoritesDone;
    }

    public String getRemoveSession() {
        return removeSession;
    }

    public String getReply() {
        return reply;
    }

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

    public String getResendOtpIn() {
        return resendOtpIn;
    }

    public String getResumeDownload() {
        return resumeDownload;
    }

    public String getRetry() {
        return retry;
    }

    public String getReturnIsNotPossibleAndYouNotAnsweredYetAreYouGoingToNextQuestion() {
        return returnIsNotPossibleAndYouNotAnsweredYetAreYouGoingToNextQuestion;
    }

    public String getReturnIsNotPossibleAreYouGoingToNextQuestion() {
        return returnIsNotPossibleAreYouGoingToNextQuestion;
    }

    public String getReturnRequestExplain() {
        return returnRequestExplain;
    }

    public String getReview() {
        return review;
    }

    public String getRulesAndCondition() {
        return rulesAndCondition;
    }

    public String getSave() {
        return save;
    }

    public String getSaveToGallery() {
        return saveToGallery;
    }

    public String getSavedAt() {
        return savedAt;
    }

    public String getSavingPaymentData() {
        return savingPaymentData;
    }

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

    public String getSecondaryCatTitle() {
        return secondaryCatTitle;
    }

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

    public String getSelectedGatewayIsNotSupportedInThisVersion() {
        return selectedGatewayIsNotSupportedInThisVersion;
    }

    public String getSendComment() {
        return sendComment;
    }

    public String getSendFirstComment() {
        return sendFirstComment;
    }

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

    public String getShowIxnoRelAnswers() {
        return showIxnoRelAnswers;
    }

    public String getShowQuizResults() {
        return showQuizResults;
    }

    public String getShowResult() {
        return showResult;
    }

    public String getSkip() {
        return skip;
    }

    public String getSpecification() {
        return specification;
    }

    public String getSplashLoadingText() {
        return splashLoadingText;
    }

    public String getStart() {
        return start;
    }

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

    public String getSuperSimpleDialogConfirmText() {
        return superSimpleDialogConfirmText;
    }

    public String getSystemNote() {
        return systemNote;
    }

    public String getTertiaryCatTitle() {
        return tertiaryCatTitle;
    }

    public String getTextCopiedToClipboard() {
        return textCopiedToClipboard;
    }

    public String getTextSize() {
        return textSize;
    }

    public String getThankYouForYourShopping() {
        return thankYouForYourShopping;
    }

    public String getThankYouForYourSupport() {
        return thankYouForYourSupport;
    }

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

    public String getThisPostIsAvailableForActiveSubscribers() {
        return thisPostIsAvailableForActiveSubscribers;
    }

    public String getThisPostIsOnlyForSubscribedUsers() {
        return thisPostIsOnlyForSubscribedUsers;
    }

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
     * This field is separate from errorTimeoutError. The two are distinct fields and are not kept
     * in step by this class.
     */
    public String getTimeoutError() {
        return timeoutError;
    }

    public String getToday() {
        return today;
    }

    public String getTotalCartAmount() {
        return totalCartAmount;
    }

    public String getTotalCartDiscount() {
        return totalCartDiscount;
    }

    public String getTrackInPostWebsite() {
        return trackInPostWebsite;
    }

    public String getTrackingCode() {
        return trackingCode;
    }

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

    /**
     * This field is separate from errorUnknown. The two are distinct fields and are not kept in
     * step by this class.
     */
    public String getUnknownError() {
        return unknownError;
    }

    public String getUnlimited() {
        return unlimited;
    }

    public String getUnsupportedField() {
        return unsupportedField;
    }

    public String getUnsupportedFormat() {
        return unsupportedFormat;
    }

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

    public String getUserAnswered() {
        return userAnswered;
    }

    public String getUsername() {
        return username;
    }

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

    public String getVpnWarning() {
        return vpnWarning;
    }

    public String getWaiting() {
        return waiting;
    }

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
     * The text is returned as stored. The counts named X and Y are not supplied or formatted by
     * this class.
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

    public String getYouDenidStoragePermissionWithDontAskAgainPleaseGrantPermissionFromSettings() {
        return youDenidStoragePermissionWithDontAskAgainPleaseGrantPermissionFromSettings;
    }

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

    public String getYourSubscribes() {
        return yourSubscribes;
    }

    /**
     * Every field below is a private String with an annotation. The annotation value is the field
     * name in lower case with underscores between words. The only exceptions are the fields for
     * "new" and "return", whose names cannot match. When adding a field, follow that pattern, add
     * a matching getter, and keep the alphabetical order used by both blocks.
     */
    @b_2("account")
    private String account;
    @b_2("active")
    private String active;
    @b_2("add_address_and_receiver")
    private String addAddressAndReceiver;
    @b_2("add_email")
    private String addEmail;
    @b_2("add_phone")
    private String addPhone;
    @b_2("add_to_cart")
    private String addToCart;
    @b_2("add_to_favorite")
    private String addToFavorite;
    @b_2("add_to_favorites_done")
    private String addToFavoritesDone;
    @b_2("address_and_receiver")
    private String addressAndReceiver;
    @b_2("address_and_shipping")
    private String addressAndShipping;
    @b_2("address_has_no_changes")
    private String addressHasNoChanges;
    @b_2("address_submitted_successfully")
    private String addressSubmittedSuccessfully;
    @b_2("admin_note")
    private String adminNote;
    @b_2("after_finish_you_cant_edit_answers_are_you_sure_to_finish_quiz")
    private String afterFinishYouCantEditAnswersAreYouSureToFinishQuiz;
    @b_2("all_amazing_discounts")
    private String allAmazingDiscounts;
    @b_2("all_amazing_discounts_with_no_time_limit")
    private String allAmazingDiscountsWithNoTimeLimit;
    @b_2("all_amazing_discounts_with_time_limit")
    private String allAmazingDiscountsWithTimeLimit;
    @b_2("all_categories")
    private String allCategories;
    @b_2("all_order_items_are_removed_due_to_unavailability")
    private String allOrderItemsAreRemovedDueToUnavailability;
    @b_2("all_posts_attached_to")
    private String allPostsAttachedTo;
    @b_2("all_single_products_purchased")
    private String allSingleProductsPurchased;

    @b_2("all_virtual_products_purchased")
    private String allVirtualProductsPurchased;

    @b_2("already_have_account")
    private String alreadyHaveAccount;

    @b_2("amazing_discount")
    private String amazingDiscount;
    @b_2("amount_of_wallet_balance")
    private String amountOfWalletBalance;

    @b_2("amount_with_coupon")
    private String amountWithCoupon;

    @b_2("amount_with_discount")
    private String amountWithDiscount;

    @b_2("amount_with_discount_and_coupon")
    private String amountWithDiscountAndCoupon;

    @b_2("amount_x_is_decreased_from_your_billing")
    private String amountXIsDecreasedFromYourBilling;

    @b_2("answered")
    private String answered;

    @b_2("app_cant_be_run_on_emulator_devices")
    private String appCantBeRunOnEmulatorDevices;

    @b_2("app_cant_be_run_on_rooted_devices")
    private String appCantBeRunOnRootedDevices;

    @b_2("app_exist")
    private String appExist;

    @b_2("app_exit_dialog_desc")
    private String appExitDialogDesc;
    @b_2("app_exit_dialog_title")
    private String appExitDialogTitle;
    @b_2("app_exit_double_tap")
    private String appExitDoubleTap;
    @b_2("app_is_under_construction")
    private String appIsUnderConstruction;
    @b_2("app_name")
    private String appName;
    @b_2("are_u_sure_to_remove_this_from_cart")
    private String areUSureToRemoveThisFromCart;
    @b_2("are_you_going_to_next_question")
    private String areYouGoingToNextQuestion;
    @b_2("are_you_leaving_otp_verify")
    private String areYouLeavingOtpVerify;
    @b_2("are_you_leaving_quiz")
    private String areYouLeavingQuiz;
    @b_2("are_you_sure")
    private String areYouSure;
    @b_2("are_you_sure_to_delete_this_session")
    private String areYouSureToDeleteThisSession;

    @b_2("are_you_sure_to_finish_quiz")
    private String areYouSureToFinishQuiz;

    @b_2("are_you_sure_to_logout_of_account")
    private String areYouSureToLogoutOfAccount;

    @b_2("are_you_sure_to_submit_return_req_with_below_explain")
    private String areYouSureToSubmitReturnReqWithBelowExplain;

    @b_2("are_you_sure_u_want_to_pay_this_bill_by_wallet")
    private String areYouSureUWantToPayThisBillByWallet;

    @b_2("are_you_sure_you_want_to_delete_coupon")
    private String areYouSureYouWantToDeleteCoupon;

    @b_2("are_you_sure_you_want_to_start_the_quiz")
    private String areYouSureYouWantToStartTheQuiz;

    @b_2("audio")
    private String audio;

    @b_2("billing")
    private String billing;

    @b_2("billing_amount")
    private String billingAmount;

    @b_2("bubble_text_active_session")
    private String bubbleTextActiveSession;

    @b_2("bubble_text_active_subscribe")
    private String bubbleTextActiveSubscribe;

    @b_2("bubble_text_cart_item")
    private String bubbleTextCartItem;

    @b_2("bubble_text_cart_items")
    private String bubbleTextCartItems;

    @b_2("bubble_text_new_message")
    private String bubbleTextNewMessage;

    @b_2("bubble_text_open_ticket")
    private String bubbleTextOpenTicket;

    @b_2("bubble_text_working_order")
    private String bubbleTextWorkingOrder;

    @b_2("buy_btn_text")
    private String buyBtnText;

    @b_2("buy_singlepost")
    private String buySinglepost;

    @b_2("buy_subscribe")
    private String buySubscribe;

    @b_2("caching_error")
    private String cachingError;

    @b_2("cancel")
    private String cancel;

    @b_2("cancel_download")
    private String cancelDownload;

    @b_2("cancel_download_warning_for_android11plus")
    private String cancelDownloadWarningForAndroid11plus;

    @b_2("cancel_payment_will_remove_coupon_note")
    private String cancelPaymentWillRemoveCouponNote;

    @b_2("cancel_the_payment")
    private String cancelThePayment;

    @b_2("cancel_the_payment_desc")
    private String cancelThePaymentDesc;

    @b_2("cangrulations")
    private String cangrulations;

    @b_2("cant_play_error")
    private String cantPlayError;

    @b_2("cart")
    private String cart;

    @b_2("cart_is_empty")
    private String cartIsEmpty;

    @b_2("cart_is_empty_button_text")
    private String cartIsEmptyButtonText;

    @b_2("cart_is_empty_notes")
    private String cartIsEmptyNotes;

    @b_2("cart_total")
    private String cartTotal;

    @b_2("categories")
    private String categories;

    @b_2("category")
    private String category;

    @b_2("category_root_breadcrumb_text")
    private String categoryRootBreadcrumbText;

    @b_2("category_root_header_text")
    private String categoryRootHeaderText;

    @b_2("change_address_and_receiver")
    private String changeAddressAndReceiver;

    @b_2("change_coupon")
    private String changeCoupon;

    @b_2("change_email")
    private String changeEmail;

    @b_2("change_phone")
    private String changePhone;

    @b_2("checking")
    private String checking;

    @b_2("checking_payment_failed")
    private String checkingPaymentFailed;

    @b_2("city")
    private String city;

    @b_2("close_ticket")
    private String closeTicket;

    @b_2("closed")
    private String closed;

    @b_2("comment")
    private String comment;

    @b_2("comments")
    private String comments;

    @b_2("comments_of")
    private String commentsOf;

    @b_2("comments_says")
    private String commentsSays;

    @b_2("comments_see_all")
    private String commentsSeeAll;

    @b_2("confirm_and_continue")
    private String confirmAndContinue;
    @b_2("confirm_and_return")
    private String confirmAndReturn;
    @b_2("confirm_atdes")
    private String confirmAtdes;
    @b_2("confirm_atdes_explain")
    private String confirmAtdesExplain;
    @b_2("confirm_order")
    private String confirmOrder;
    @b_2("confirm_order_and_submit_billing")
    private String confirmOrderAndSubmitBilling;
    @b_2("confirm_order_changes")
    private String confirmOrderChanges;
    @b_2("confirm_payment")
    private String confirmPayment;
    @b_2("connecting_to_market_gateway")
    private String connectingToMarketGateway;
    @b_2("contact_us")
    private String contactUs;
    @b_2("contact_us_note")
    private String contactUsNote;
    @b_2("continue_payment")
    private String continuePayment;
    @b_2("copy_link")
    private String copyLink;
    @b_2("copy_to_clipboard_successful")
    private String copyToClipboardSuccessful;
    @b_2("correct_answer")
    private String correctAnswer;
    @b_2("correct_password")
    private String correctPassword;
    @b_2("coupon")
    private String coupon;
    @b_2("coupon_can_submit_in_next_step")
    private String couponCanSubmitInNextStep;
    @b_2("coupon_cant_be_empty")
    private String couponCantBeEmpty;
    @b_2("coupon_successfully_submitted")
    private String couponSuccessfullySubmitted;
    @b_2("create_new_ticket")
    private String createNewTicket;
    @b_2("create_ticket")
    private String createTicket;
    @b_2("creating_payment_bill")
    private String creatingPaymentBill;
    @b_2("credit_card_number")
    private String creditCardNumber;

    @b_2("currency")
    private String currency;

    @b_2("current_name")
    private String currentName;

    @b_2("dark_theme")
    private String darkTheme;

    @b_2("dark_theme_by_os")
    private String darkThemeByOs;

    @b_2("dark_theme_is_controlling_by_os_you_cant_change_it")
    private String darkThemeIsControllingByOsYouCantChangeIt;

    @b_2("data_wont_save_if_leave_this_page")
    private String dataWontSaveIfLeaveThisPage;

    @b_2("dear_welcome")
    private String dearWelcome;

    @b_2("delete")
    private String delete;
    @b_2("delete_coupon")
    private String deleteCoupon;
    @b_2("depended_quiz")
    private String dependedQuiz;
    @b_2("descriptive_answer")
    private String descriptiveAnswer;
    @b_2("descriptive_answers")
    private String descriptiveAnswers;
    @b_2("device_limit_exceed")
    private String deviceLimitExceed;
    @b_2("discount")
    private String discount;
    @b_2("donate")
    private String donate;
    @b_2("dont_close_this_page_until_get_response")
    private String dontCloseThisPageUntilGetResponse;
    @b_2("dont_have_account")
    private String dontHaveAccount;
    @b_2("download_complete")
    private String downloadComplete;
    @b_2("download_error_please_try_again")
    private String downloadErrorPleaseTryAgain;
    @b_2("download_paused_to_resume_click_on_resume")
    private String downloadPausedToResumeClickOnResume;
    @b_2("download_product")
    private String downloadProduct;
    @b_2("downloading")
    private String downloading;
    @b_2("duplicate_email")
    private String duplicateEmail;
    @b_2("duplicate_phone")
    private String duplicatePhone;
    @b_2("edit_explain")
    private String editExplain;
    @b_2("edit_info")
    private String editInfo;
    @b_2("edit_profile")
    private String editProfile;
    @b_2("email")
    private String email;
    @b_2("email_added_successfully")
    private String emailAddedSuccessfully;
    @b_2("email_address_is_not_valid")
    private String emailAddressIsNotValid;
    @b_2("email_cant_be_empty")
    private String emailCantBeEmpty;
    @b_2("email_changed_successfully")
    private String emailChangedSuccessfully;
    @b_2("email_is_not_inserted")
    private String emailIsNotInserted;
    @b_2("email_is_not_verified")
    private String emailIsNotVerified;
    @b_2("email_is_verified")
    private String emailIsVerified;
    @b_2("email_is_wrong")
    private String emailIsWrong;
    @b_2("email_or_phone")
    private String emailOrPhone;
    @b_2("email_verified_successfully")
    private String emailVerifiedSuccessfully;
    @b_2("enter")
    private String enter;
    @b_2("enter_address_first")
    private String enterAddressFirst;
    @b_2("enter_at_least_3_chars")
    private String enterAtLeast3Chars;
    @b_2("enter_coupon")
    private String enterCoupon;
    @b_2("enter_order_notes_here")
    private String enterOrderNotesHere;
    @b_2("enter_otp_and_your_new_password")
    private String enterOtpAndYourNewPassword;
    @b_2("enter_otp_in_box")
    private String enterOtpInBox;
    @b_2("enter_text_to_search")
    private String enterTextToSearch;
    @b_2("enter_to_app")
    private String enterToApp;
    @b_2("error")
    private String error;
    @b_2("error_cant_execute_file")
    private String errorCantExecuteFile;
    @b_2("error_cant_load_image")
    private String errorCantLoadImage;
    @b_2("error_file_is_malformed")
    private String errorFileIsMalformed;
    @b_2("error_format_is_not_supported")
    private String errorFormatIsNotSupported;
    @b_2("error_in_receive_wallet_balance")
    private String errorInReceiveWalletBalance;
    @b_2("error_io_error")
    private String errorIoError;
    @b_2("error_no_internet")
    private String errorNoInternet;
    @b_2("error_server_or_internet_down")
    private String errorServerOrInternetDown;
    @b_2("error_server_response_unsuccessful")
    private String errorServerResponseUnsuccessful;
    @b_2("error_server_response_unsuccessful_500")
    private String errorServerResponseUnsuccessful500;
    @b_2("error_timeout_error")
    private String errorTimeoutError;
    @b_2("error_unknown")
    private String errorUnknown;
    @b_2("error_while_connecting_to_market_gateway")
    private String errorWhileConnectingToMarketGateway;
    @b_2("error_wrong_json_type")
    private String errorWrongJsonType;
    @b_2("error_wrong_response_body")
    private String errorWrongResponseBody;
    @b_2("every_user_can_add_max_x_items_to_cart")
    private String everyUserCanAddMaxXItemsToCart;
    @b_2("every_x_inccorect_answer_will_remove_1_correct")
    private String everyXInccorectAnswerWillRemove1Correct;
    @b_2("exit")
    private String exit;
    @b_2("exit_quiz")
    private String exitQuiz;
    @b_2("expire")
    private String expire;
    @b_2("expired")
    private String expired;
    @b_2("factor_id")
    private String factorId;
    @b_2("failure")
    private String failure;
    @b_2("favorites")
    private String favorites;
    @b_2("fields_cant_be_empty")
    private String fieldsCantBeEmpty;
    @b_2("file_format")
    private String fileFormat;
    @b_2("final_payment_amount")
    private String finalPaymentAmount;
    @b_2("find_in_page")
    private String findInPage;
    @b_2("finish_quiz")
    private String finishQuiz;
    @b_2("finish_the_exam")
    private String finishTheExam;
    @b_2("finishing_quiz_failed")
    private String finishingQuizFailed;
    @b_2("finishing_quiz_with_submit_data")
    private String finishingQuizWithSubmitData;
    @b_2("font_dana")
    private String fontDana;
    @b_2("font_line_spacing")
    private String fontLineSpacing;
    @b_2("font_sahel")
    private String fontSahel;
    @b_2("font_sans")
    private String fontSans;
    @b_2("font_shabnam")
    private String fontShabnam;
    @b_2("font_vazir")
    private String fontVazir;
    @b_2("font_yekan")
    private String fontYekan;
    @b_2("force_login_note")
    private String forceLoginNote;
    @b_2("force_logout_happened")
    private String forceLogoutHappened;
    @b_2("forget_password")
    private String forgetPassword;
    @b_2("form")
    private String form;
    @b_2("form_is_empty")
    private String formIsEmpty;
    @b_2("form_is_not_active")
    private String formIsNotActive;
    @b_2("form_is_not_active_desc")
    private String formIsNotActiveDesc;
    @b_2("form_need_login_desc")
    private String formNeedLoginDesc;
    @b_2("free")
    private String free;
    @b_2("free_shipping")
    private String freeShipping;
    @b_2("free_shipping_for_more_x_carts")
    private String freeShippingForMoreXCarts;
    @b_2("gallery_is_empty")
    private String galleryIsEmpty;
    @b_2("gateway_is_offline_and_you_cant_purchase")
    private String gatewayIsOfflineAndYouCantPurchase;
    @b_2("gateway_settings_is_not_correct")
    private String gatewaySettingsIsNotCorrect;
    @b_2("go_to_bottom")
    private String goToBottom;
    @b_2("go_to_top")
    private String goToTop;
    @b_2("goto_depended_quiz")
    private String gotoDependedQuiz;
    @b_2("goto_next")
    private String gotoNext;
    @b_2("goto_permissions_settings")
    private String gotoPermissionsSettings;
    @b_2("guest_user_welcome")
    private String guestUserWelcome;
    @b_2("high")
    private String high;
    @b_2("i_agreed_to")
    private String iAgreedTo;
    @b_2("if_you_already_purchased_any_subscribe_please_login")
    private String ifYouAlreadyPurchasedAnySubscribePleaseLogin;

    @b_2("if_you_already_purchased_this_single_post_please_login")
    private String ifYouAlreadyPurchasedThisSinglePostPleaseLogin;

    @b_2("image")
    private String image;

    @b_2("in")
    private String in;

    @b_2("in_reply")
    private String inReply;

    @b_2("in_stock")
    private String inStock;

    @b_2("incorrect_answer")
    private String incorrectAnswer;

    @b_2("increase_balance")
    private String increaseBalance;

    @b_2("increase_wallet_balance")
    private String increaseWalletBalance;

    @b_2("io_error")
    private String ioError;

    @b_2("is_required")
    private String isRequired;

    @b_2("item_is_removed_due_to_unavailability")
    private String itemIsRemovedDueToUnavailability;

    @b_2("item_price_is_increased_by_x")
    private String itemPriceIsIncreasedByX;

    @b_2("item_price_is_reduced_by_x")
    private String itemPriceIsReducedByX;

    @b_2("item_quantity_is_decreased_from_x_to_y")
    private String itemQuantityIsDecreasedFromXToY;

    @b_2("item_specs_is_updated")
    private String itemSpecsIsUpdated;

    /**
     * The field cannot be called new because new is a reserved word in Java. It carries a prefix
     * instead, and only the annotation value keeps the bare word.
     */
    @b_2("new")
    private String jsonMemberNew;

    /**
     * The field cannot be called return because return is a reserved word in Java. It carries a
     * prefix instead, and only the annotation value keeps the bare word.
     */
    @b_2("return")
    private String jsonMemberReturn;

    @b_2("jump_to_next_next")
    private String jumpToNextNext;

    @b_2("jump_to_next_prev")
    private String jumpToNextPrev;

    @b_2("jump_to_next_question")
    private String jumpToNextQuestion;

    @b_2("jump_to_previous_question")
    private String jumpToPreviousQuestion;

    @b_2("keep_light_on")
    private String keepLightOn;

    @b_2("key_compared_with_your_last_answer")
    private String keyComparedWithYourLastAnswer;

    @b_2("label_intent_opener")
    private String labelIntentOpener;

    @b_2("label_page")
    private String labelPage;

    @b_2("label_post")
    private String labelPost;

    @b_2("label_product")
    private String labelProduct;

    @b_2("label_product_digital")
    private String labelProductDigital;

    @b_2("label_product_service")
    private String labelProductService;

    @b_2("label_product_virtual")
    private String labelProductVirtual;

    @b_2("last_update_at")
    private String lastUpdateAt;

    @b_2("loading")
    private String loading;

    @b_2("loading_poll")
    private String loadingPoll;

    @b_2("logedin_devices_sessions")
    private String logedinDevicesSessions;

    @b_2("logging_out_please_wait")
    private String loggingOutPleaseWait;

    @b_2("login")
    private String login;

    @b_2("login_or_signup")
    private String loginOrSignup;

    @b_2("logout")
    private String logout;

    @b_2("low")
    private String low;

    @b_2("main_menu_header_logo_text")
    private String mainMenuHeaderLogoText;

    @b_2("malformed_error")
    private String malformedError;

    @b_2("max_device_to_login")
    private String maxDeviceToLogin;

    @b_2("max_string_to_search_100_chars")
    private String maxStringToSearch100Chars;

    @b_2("maybe_later")
    private String maybeLater;

    @b_2("melli_code")
    private String melliCode;

    @b_2("message_is_too_short")
    private String messageIsTooShort;

    @b_2("message_text")
    private String messageText;

    @b_2("messages")
    private String messages;

    @b_2("middle")
    private String middle;

    @b_2("minimum_grade_to_pass_the_exam")
    private String minimumGradeToPassTheExam;

    @b_2("minutes")
    private String minutes;

    @b_2("months")
    private String months;

    @b_2("move_to_caching")
    private String moveToCaching;

    @b_2("multiply_x_in_x_is")
    private String multiplyXInXIs;

    @b_2("must_be_at_least_x_characters")
    private String mustBeAtLeastXCharacters;

    @b_2("name")
    private String name;

    @b_2("name_cant_be_empty")
    private String nameCantBeEmpty;

    @b_2("navigation_drawer_header_text")
    private String navigationDrawerHeaderText;

    @b_2("need_to_login_to_buy_product")
    private String needToLoginToBuyProduct;

    @b_2("new_amount_to_pay")
    private String newAmountToPay;

    @b_2("new_email")
    private String newEmail;

    @b_2("new_email_desc")
    private String newEmailDesc;
    @b_2("new_password")
    private String newPassword;
    @b_2("new_phone")
    private String newPhone;
    @b_2("new_phone_desc")
    private String newPhoneDesc;
    @b_2("new_selected_name")
    private String newSelectedName;
    @b_2("next")
    private String next;
    @b_2("next_post")
    private String nextPost;
    @b_2("no_address_submitted")
    private String noAddressSubmitted;
    @b_2("no_comments_submitted")
    private String noCommentsSubmitted;
    @b_2("no_descriptive_answer_defined_for_this_question")
    private String noDescriptiveAnswerDefinedForThisQuestion;
    @b_2("no_donate_has_found")
    private String noDonateHasFound;
    @b_2("no_gateway_found_for_this_payment_method")
    private String noGatewayFoundForThisPaymentMethod;
    @b_2("no_gateway_is_selected")
    private String noGatewayIsSelected;
    @b_2("no_gateway_selected_for_this_payment_method")
    private String noGatewaySelectedForThisPaymentMethod;
    @b_2("no_item_found")
    private String noItemFound;
    @b_2("no_message_found")
    private String noMessageFound;
    @b_2("no_name_gallery")
    private String noNameGallery;
    @b_2("no_order_yet_submitted")
    private String noOrderYetSubmitted;
    @b_2("no_payment_method")
    private String noPaymentMethod;
    @b_2("no_purchase_has_found")
    private String noPurchaseHasFound;
    @b_2("no_subscribe_has_found")
    private String noSubscribeHasFound;
    @b_2("no_ticket_has_founded")
    private String noTicketHasFounded;
    @b_2("not_paid")
    private String notPaid;
    @b_2("nothing_found")
    private String nothingFound;
    @b_2("nothing_found_for_your_search")
    private String nothingFoundForYourSearch;
    @b_2("number")
    private String number;
    @b_2("ok")
    private String ok;
    @b_2("only_admins_can_open_app")
    private String onlyAdminsCanOpenApp;
    @b_2("open_file")
    private String openFile;
    @b_2("open_folder")
    private String openFolder;
    @b_2("open_in_chrome")
    private String openInChrome;

    @b_2("order")
    private String order;

    @b_2("order_cancel_request_submitted")
    private String orderCancelRequestSubmitted;

    @b_2("order_canceled")
    private String orderCanceled;

    @b_2("order_canceled_byuser")
    private String orderCanceledByuser;

    @b_2("order_canceled_byuser_desc")
    private String orderCanceledByuserDesc;

    @b_2("order_canceled_desc")
    private String orderCanceledDesc;

    @b_2("order_checking")
    private String orderChecking;

    @b_2("order_checking_desc")
    private String orderCheckingDesc;

    @b_2("order_finished")
    private String orderFinished;

    @b_2("order_finished_desc")
    private String orderFinishedDesc;

    @b_2("order_has_changed_desc")
    private String orderHasChangedDesc;

    @b_2("order_has_submitted")
    private String orderHasSubmitted;

    @b_2("order_items")
    private String orderItems;

    @b_2("order_note")
    private String orderNote;

    @b_2("order_notes")
    private String orderNotes;

    @b_2("order_refunded")
    private String orderRefunded;

    @b_2("order_refunded_desc")
    private String orderRefundedDesc;

    @b_2("order_return_req_byuser")
    private String orderReturnReqByuser;

    @b_2("order_return_req_byuser_desc")
    private String orderReturnReqByuserDesc;

    @b_2("order_status")
    private String orderStatus;

    @b_2("order_submit_date")
    private String orderSubmitDate;

    @b_2("order_summary")
    private String orderSummary;

    @b_2("order_total")
    private String orderTotal;

    @b_2("order_user_note")
    private String orderUserNote;

    @b_2("order_waiting")
    private String orderWaiting;

    @b_2("order_waiting_desc")
    private String orderWaitingDesc;

    @b_2("order_working")
    private String orderWorking;

    @b_2("order_working_desc")
    private String orderWorkingDesc;

    @b_2("orders")
    private String orders;

    @b_2("otp_cant_be_empty")
    private String otpCantBeEmpty;

    @b_2("otp_cant_be_less_than_4_letter")
    private String otpCantBeLessThan4Letter;

    @b_2("out_of_stock")
    private String outOfStock;

    @b_2("paid")
    private String paid;

    @b_2("pass_depended_quiz_first_before_start_this_post")
    private String passDependedQuizFirstBeforeStartThisPost;

    @b_2("pass_depended_quiz_first_before_start_this_quiz")
    private String passDependedQuizFirstBeforeStartThisQuiz;

    @b_2("password")
    private String password;

    @b_2("password_cant_be_empty")
    private String passwordCantBeEmpty;

    @b_2("password_must_be_at_least_n_chars")
    private String passwordMustBeAtLeastNChars;

    @b_2("password_successfully_changed")
    private String passwordSuccessfullyChanged;

    @b_2("pause_download")
    private String pauseDownload;

    @b_2("pay_and_charge")
    private String payAndCharge;

    @b_2("pay_at_des")
    private String payAtDes;

    @b_2("pay_donate")
    private String payDonate;

    @b_2("pay_now")
    private String payNow;

    @b_2("pay_with_bank_trasnfer")
    private String payWithBankTrasnfer;

    @b_2("payment")
    private String payment;

    @b_2("payment_data_saved")
    private String paymentDataSaved;

    @b_2("payment_data_saving_failed")
    private String paymentDataSavingFailed;

    @b_2("payment_finished_with_failure")
    private String paymentFinishedWithFailure;

    @b_2("payment_finished_with_user_canceled")
    private String paymentFinishedWithUserCanceled;

    @b_2("payment_method")
    private String paymentMethod;

    @b_2("payment_order_with_number")
    private String paymentOrderWithNumber;

    @b_2("payment_successfully_done")
    private String paymentSuccessfullyDone;

    @b_2("permission_denied_please_do_active_from_settings")
    private String permissionDeniedPleaseDoActiveFromSettings;

    @b_2("permission_denied_please_grant_permission")
    private String permissionDeniedPleaseGrantPermission;

    @b_2("phone")
    private String phone;

    @b_2("phone_added_successfully")
    private String phoneAddedSuccessfully;

    @b_2("phone_cant_be_empty")
    private String phoneCantBeEmpty;

    @b_2("phone_changed_successfully")
    private String phoneChangedSuccessfully;

    @b_2("phone_is_not_inserted")
    private String phoneIsNotInserted;

    @b_2("phone_is_not_verified")
    private String phoneIsNotVerified;

    @b_2("phone_is_verified")
    private String phoneIsVerified;

    @b_2("phone_is_wrong")
    private String phoneIsWrong;

    @b_2("phone_start_with_zero")
    private String phoneStartWithZero;

    @b_2("phone_verified_successfully")
    private String phoneVerifiedSuccessfully;

    @b_2("please_check_if_bazaar_in_not_installed")
    private String pleaseCheckIfBazaarInNotInstalled;

    @b_2("please_check_if_myket_in_not_installed")
    private String pleaseCheckIfMyketInNotInstalled;

    @b_2("please_enter_address")
    private String pleaseEnterAddress;

    @b_2("please_enter_captcha")
    private String pleaseEnterCaptcha;

    @b_2("please_enter_explain_field")
    private String pleaseEnterExplainField;

    @b_2("please_install_cafebazaar_app")
    private String pleaseInstallCafebazaarApp;

    @b_2("please_install_myket_app")
    private String pleaseInstallMyketApp;

    @b_2("please_login_to_take_the_exam")
    private String pleaseLoginToTakeTheExam;

    @b_2("please_remove_at_least_one_login_session")
    private String pleaseRemoveAtLeastOneLoginSession;

    @b_2("please_retry")
    private String pleaseRetry;

    @b_2("please_select_province_first")
    private String pleaseSelectProvinceFirst;

    @b_2("please_select_shipping_method")
    private String pleaseSelectShippingMethod;

    @b_2("please_transfer_money_to_card_explain")
    private String pleaseTransferMoneyToCardExplain;

    @b_2("please_wait")
    private String pleaseWait;

    @b_2("please_watch_full_ad_to_open_post")
    private String pleaseWatchFullAdToOpenPost;

    @b_2("poll")
    private String poll;

    @b_2("poll_has_ended")
    private String pollHasEnded;

    @b_2("poll_is_active")
    private String pollIsActive;

    @b_2("post_is_empty")
    private String postIsEmpty;

    @b_2("post_is_not_in_correct_format_to_render")
    private String postIsNotInCorrectFormatToRender;

    @b_2("post_is_under_construction")
    private String postIsUnderConstruction;

    @b_2("post_not_found_404_error")
    private String postNotFound404Error;

    @b_2("post_tracking_code")
    private String postTrackingCode;

    @b_2("post_tracking_code_copied")
    private String postTrackingCodeCopied;

    @b_2("postal_address")
    private String postalAddress;

    @b_2("postal_code")
    private String postalCode;

    @b_2("pp_mini_info1")
    private String ppMiniInfo1;

    @b_2("pp_mini_info2")
    private String ppMiniInfo2;

    @b_2("pp_mini_info3")
    private String ppMiniInfo3;

    @b_2("pp_mini_info4")
    private String ppMiniInfo4;

    @b_2("pp_mini_info5")
    private String ppMiniInfo5;

    @b_2("pp_mini_info6")
    private String ppMiniInfo6;

    @b_2("pp_second_guarantee_txt")
    private String ppSecondGuaranteeTxt;

    @b_2("pp_third_guarantee_txt")
    private String ppThirdGuaranteeTxt;

    @b_2("preview_of_post")
    private String previewOfPost;

    @b_2("previous_post")
    private String previousPost;

    @b_2("priority")
    private String priority;

    @b_2("product_favorites")
    private String productFavorites;

    @b_2("product_id")
    private String productId;

    @b_2("product_is_under_construction")
    private String productIsUnderConstruction;

    @b_2("province")
    private String province;

    @b_2("purchase")
    private String purchase;

    @b_2("question_count")
    private String questionCount;

    @b_2("question_duration")
    private String questionDuration;

    @b_2("quiz_custom_numbering")
    private String quizCustomNumbering;

    @b_2("quiz_explain")
    private String quizExplain;

    @b_2("quiz_failed")
    private String quizFailed;

    @b_2("quiz_is_not_active")
    private String quizIsNotActive;

    @b_2("quiz_key_compare_table")
    private String quizKeyCompareTable;

    @b_2("quiz_passed")
    private String quizPassed;

    @b_2("quiz_results_are_not_available_yet")
    private String quizResultsAreNotAvailableYet;

    @b_2("quiz_start_btn")
    private String quizStartBtn;

    @b_2("quiz_time_up")
    private String quizTimeUp;
    @b_2("read_details_and_buy_subscribe")
    private String readDetailsAndBuySubscribe;
    @b_2("receiver")
    private String receiver;
    @b_2("receiver_phone")
    private String receiverPhone;
    @b_2("refresh")
    private String refresh;
    @b_2("register")
    private String register;
    @b_2("remember_password_for_this_post")
    private String rememberPasswordForThisPost;
    @b_2("remove_from_favorite")
    private String removeFromFavorite;
    @b_2("remove_from_favorites_done")
    private String removeFromFavoritesDone;
    @b_2("remove_session")
    private String removeSession;
    @b_2("reply")
    private String reply;
    @b_2("request_cancel_the_order")
    private String requestCancelTheOrder;
    @b_2("request_cancel_the_order_desc")
    private String requestCancelTheOrderDesc;
    @b_2("request_return_the_order")
    private String requestReturnTheOrder;
    @b_2("resend_form")
    private String resendForm;
    @b_2("resend_otp")
    private String resendOtp;
    @b_2("resend_otp_in")
    private String resendOtpIn;
    @b_2("resume_download")
    private String resumeDownload;
    @b_2("retry")
    private String retry;
    @b_2("return_is_not_possible_and_you_not_answered_yet_are_you_going_to_next_question")
    private String returnIsNotPossibleAndYouNotAnsweredYetAreYouGoingToNextQuestion;
    @b_2("return_is_not_possible_are_you_going_to_next_question")
    private String returnIsNotPossibleAreYouGoingToNextQuestion;
    @b_2("return_request_explain")
    private String returnRequestExplain;

    @b_2("review")
    private String review;

    @b_2("rules_and_condition")
    private String rulesAndCondition;

    @b_2("save")
    private String save;

    @b_2("save_to_gallery")
    private String saveToGallery;

    @b_2("saved_at")
    private String savedAt;

    @b_2("saving_payment_data")
    private String savingPaymentData;

    @b_2("search")
    private String search;

    @b_2("search_in_contents")
    private String searchInContents;

    @b_2("search_in_items")
    private String searchInItems;

    @b_2("search_in_titles")
    private String searchInTitles;

    @b_2("search_list_header_things_founded_in_cats")
    private String searchListHeaderThingsFoundedInCats;

    @b_2("search_list_header_things_founded_in_posts")
    private String searchListHeaderThingsFoundedInPosts;

    @b_2("search_result_by_cat_not_found")
    private String searchResultByCatNotFound;

    @b_2("search_result_by_post_not_found")
    private String searchResultByPostNotFound;

    @b_2("secondary_cat_title")
    private String secondaryCatTitle;

    @b_2("security_answer")
    private String securityAnswer;

    @b_2("security_question")
    private String securityQuestion;

    @b_2("see_results")
    private String seeResults;

    @b_2("select_an_option")
    private String selectAnOption;

    @b_2("select_font")
    private String selectFont;

    @b_2("select_session")
    private String selectSession;

    @b_2("selected_gateway_is_not_supported_in_this_version")
    private String selectedGatewayIsNotSupportedInThisVersion;

    @b_2("send_comment")
    private String sendComment;

    @b_2("send_first_comment")
    private String sendFirstComment;

    @b_2("send_message")
    private String sendMessage;
    @b_2("send_new_comment")
    private String sendNewComment;
    @b_2("send_new_comment_in_reply")
    private String sendNewCommentInReply;
    @b_2("send_new_reply_to_reopen_ticket")
    private String sendNewReplyToReopenTicket;
    @b_2("send_new_ticket_reply")
    private String sendNewTicketReply;
    @b_2("send_otp")
    private String sendOtp;
    @b_2("send_reply")
    private String sendReply;
    @b_2("sending_otp")
    private String sendingOtp;
    @b_2("server_error")
    private String serverError;
    @b_2("session_no_limit")
    private String sessionNoLimit;
    @b_2("settings")
    private String settings;
    @b_2("share")
    private String share;
    @b_2("shipping_cost")
    private String shippingCost;
    @b_2("shipping_method")
    private String shippingMethod;
    @b_2("show_name")
    private String showName;
    @b_2("show_post_is_possible_after_watch_rewarded_ad")
    private String showPostIsPossibleAfterWatchRewardedAd;
    @b_2("show_post_is_possible_after_watch_rewarded_ad_or_buy_a_subscribe")
    private String showPostIsPossibleAfterWatchRewardedAdOrBuyASubscribe;
    @b_2("show_quiz_answer_key")
    private String showQuizAnswerKey;
    @b_2("show_quiz_descriptive_answers")
    private String showIxnoRelAnswers;
    @b_2("show_quiz_results")
    private String showQuizResults;
    @b_2("show_result")
    private String showResult;
    @b_2("skip")
    private String skip;
    @b_2("specification")
    private String specification;
    @b_2("splash_loading_text")
    private String splashLoadingText;
    @b_2("start")
    private String start;
    @b_2("starting_quiz")
    private String startingQuiz;
    @b_2("starting_quiz_failed")
    private String startingQuizFailed;
    @b_2("status")
    private String status;
    @b_2("subject")
    private String subject;
    @b_2("submit")
    private String submit;
    @b_2("submit_and_enter")
    private String submitAndEnter;
    @b_2("submit_changes")
    private String submitChanges;
    @b_2("submit_new_address")
    private String submitNewAddress;
    @b_2("submit_new_password")
    private String submitNewPassword;
    @b_2("submit_otp")
    private String submitOtp;
    @b_2("submit_request")
    private String submitRequest;
    @b_2("submit_return_request")
    private String submitReturnRequest;
    @b_2("submit_return_request_desc")
    private String submitReturnRequestDesc;
    @b_2("submitting_request")
    private String submittingRequest;
    @b_2("subscribe_purchase_or_extension")
    private String subscribePurchaseOrExtension;
    @b_2("success")
    private String success;
    @b_2("super_simple_dialog_confirm_text")
    private String superSimpleDialogConfirmText;
    @b_2("system_note")
    private String systemNote;
    @b_2("tertiary_cat_title")
    private String tertiaryCatTitle;
    @b_2("text_copied_to_clipboard")
    private String textCopiedToClipboard;
    @b_2("text_size")
    private String textSize;
    @b_2("thank_you_for_your_shopping")
    private String thankYouForYourShopping;
    @b_2("thank_you_for_your_support")
    private String thankYouForYourSupport;
    @b_2("there_is_no_activity_to_handle_intent")
    private String thereIsNoActivityToHandleIntent;
    @b_2("there_is_no_more_items_in_stock")
    private String thereIsNoMoreItemsInStock;
    @b_2("there_is_no_shipping_method_for_this_address")
    private String thereIsNoShippingMethodForThisAddress;
    @b_2("this_order_will_deliver_to")
    private String thisOrderWillDeliverTo;
    @b_2("this_post_is_available_for_active_subscribers")
    private String thisPostIsAvailableForActiveSubscribers;
    @b_2("this_post_is_only_for_subscribed_users")
    private String thisPostIsOnlyForSubscribedUsers;
    @b_2("this_post_is_password_protected_enter_pass")
    private String thisPostIsPasswordProtectedEnterPass;
    @b_2("ticket")
    private String ticket;
    @b_2("ticket_reply_text")
    private String ticketReplyText;
    @b_2("ticket_text")
    private String ticketText;
    @b_2("tickets")
    private String tickets;
    @b_2("timeout_error")
    private String timeoutError;
    @b_2("today")
    private String today;
    @b_2("total_cart_amount")
    private String totalCartAmount;
    @b_2("total_cart_discount")
    private String totalCartDiscount;
    @b_2("track_in_post_website")
    private String trackInPostWebsite;
    @b_2("tracking_code")
    private String trackingCode;
    @b_2("transfer_trancking_code_and_description")
    private String transferTranckingCodeAndDescription;
    @b_2("transferring_to_gateway")
    private String transferringToGateway;
    @b_2("try_again")
    private String tryAgain;
    @b_2("unanswered_question")
    private String unansweredQuestion;
    @b_2("unknown_error")
    private String unknownError;
    @b_2("unlimited")
    private String unlimited;
    @b_2("unsupported_field")
    private String unsupportedField;
    @b_2("unsupported_format")
    private String unsupportedFormat;
    @b_2("update_button")
    private String updateButton;
    @b_2("update_description_force_text")
    private String updateDescriptionForceText;
    @b_2("update_description_normal_text")
    private String updateDescriptionNormalText;
    @b_2("update_header_text")
    private String updateHeaderText;
    @b_2("update_new")
    private String updateNew;
    @b_2("update_old")
    private String updateOld;
    @b_2("user")
    private String user;
    @b_2("user_answered")
    private String userAnswered;
    @b_2("username")
    private String username;
    @b_2("username_cant_be_empty")
    private String usernameCantBeEmpty;
    @b_2("verify_email")
    private String verifyEmail;
    @b_2("verify_phone")
    private String verifyPhone;
    @b_2("vote")
    private String vote;
    @b_2("vpn_warning")
    private String vpnWarning;
    @b_2("waiting")
    private String waiting;
    @b_2("wallet_balance")
    private String walletBalance;
    @b_2("wallet_balance_is_not_enough")
    private String walletBalanceIsNotEnough;
    @b_2("wallet_balance_not_received")
    private String walletBalanceNotReceived;
    @b_2("warning")
    private String warning;
    @b_2("watch_ad")
    private String watchAd;
    @b_2("watch_ad_and_show_post")
    private String watchAdAndShowPost;
    @b_2("with_button_below_you_will_redirect_to_gateway")
    private String withButtonBelowYouWillRedirectToGateway;
    @b_2("with_plus_button_create_first_ticket")
    private String withPlusButtonCreateFirstTicket;
    @b_2("working")
    private String working;
    @b_2("wrong_captcha")
    private String wrongCaptcha;
    @b_2("wrong_password")
    private String wrongPassword;
    @b_2("x_of_y_questions_answered")
    private String xOfYQuestionsAnswered;
    @b_2("years")
    private String years;
    @b_2("yes")
    private String yes;
    @b_2("yes_cancel_it")
    private String yesCancelIt;
    @b_2("you_already_purchased_this_item_and_you_cant_buy_again")
    private String youAlreadyPurchasedThisItemAndYouCantBuyAgain;
    @b_2("you_already_purchased_this_product")
    private String youAlreadyPurchasedThisProduct;
    @b_2("you_already_purchased_this_subscribe_and_its_not_expired")
    private String youAlreadyPurchasedThisSubscribeAndItsNotExpired;
    @b_2("you_already_taken_this_quiz")
    private String youAlreadyTakenThisQuiz;
    @b_2("you_already_taken_this_quiz_n_times")
    private String youAlreadyTakenThisQuizNTimes;
    @b_2("you_are_in_preview")
    private String youAreInPreview;
    @b_2("you_are_not_logged_in_yet")
    private String youAreNotLoggedInYet;
    @b_2("you_can_access_this_post_by_having_above_subscribe")
    private String youCanAccessThisPostByHavingAboveSubscribe;
    @b_2("you_can_access_this_post_by_having_one_of_above_subscribes")
    private String youCanAccessThisPostByHavingOneOfAboveSubscribes;
    @b_2("you_cant_delete_your_current_device_session")
    private String youCantDeleteYourCurrentDeviceSession;
    @b_2("you_cant_retake_the_exam")
    private String youCantRetakeTheExam;
    @b_2("you_cant_signup_without_agree_with_rules")
    private String youCantSignupWithoutAgreeWithRules;
    @b_2("you_denid_storage_permission_with_dont_ask_again_please_grant_permission_from_settings")
    private String youDenidStoragePermissionWithDontAskAgainPleaseGrantPermissionFromSettings;
    @b_2("you_did_not_answered_x_questions_are_you_sure_finishing_exam")
    private String youDidNotAnsweredXQuestionsAreYouSureFinishingExam;
    @b_2("you_got_a_great_results")
    private String youGotAGreatResults;
    @b_2("you_has_already_purchased_this_item")
    private String youHasAlreadyPurchasedThisItem;
    @b_2("you_have_access_to_this_as_an_admin")
    private String youHaveAccessToThisAsAnAdmin;
    @b_2("you_have_no_active_subscribe")
    private String youHaveNoActiveSubscribe;
    @b_2("you_have_purchased_this_product")
    private String youHavePurchasedThisProduct;
    @b_2("you_logged_in_successfully")
    private String youLoggedInSuccessfully;
    @b_2("you_logged_out_successfully")
    private String youLoggedOutSuccessfully;
    @b_2("you_need_buy_subscribe_to_access_this_post")
    private String youNeedBuySubscribeToAccessThisPost;
    @b_2("you_need_login_to_access_this")
    private String youNeedLoginToAccessThis;
    @b_2("you_need_login_to_vote")
    private String youNeedLoginToVote;
    @b_2("you_registered_successfully")
    private String youRegisteredSuccessfully;
    @b_2("your_active_sessions")
    private String yourActiveSessions;
    @b_2("your_answer_status")
    private String yourAnswerStatus;
    @b_2("your_best_result")
    private String yourBestResult;
    @b_2("your_comment_text")
    private String yourCommentText;
    @b_2("your_devices_logedin")
    private String yourDevicesLogedin;
    @b_2("your_favorites_list_is_empty")
    private String yourFavoritesListIsEmpty;
    @b_2("your_purchase_history")
    private String yourPurchaseHistory;
    @b_2("your_quiz_status")
    private String yourQuizStatus;
    @b_2("your_score")
    private String yourScore;
    @b_2("your_scores_chart")
    private String yourScoresChart;
    @b_2("your_subscribe_has_expired")
    private String yourSubscribeHasExpired;
    @b_2("your_subscribes")
    private String yourSubscribes;
}
