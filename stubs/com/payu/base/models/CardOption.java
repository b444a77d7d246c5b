// Stand-in: PayU's card payment option.
package com.payu.base.models;

/**
 * lookupId starts empty; the other fields start null or false.
 */
public class CardOption extends PaymentOption {
    private CardBinInfo cardBinInfo;
    public boolean shouldSaveCard;
    public String lookupId = "";
    public String convertedCurrency;

    public CardOption(String name, PaymentType paymentType) {
        super(name, paymentType);
    }

    public CardBinInfo getCardBinInfo() {
        return cardBinInfo;
    }

    public void setCardBinInfo(CardBinInfo cardBinInfo) {
        this.cardBinInfo = cardBinInfo;
    }
}
