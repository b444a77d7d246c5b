// Stand-in: PayU's card BIN details.
package com.payu.base.models;

/**
 * Scheme and domestic have no setter, so stay null and false.
 */
public class CardBinInfo {
    private String cardCategory;
    private CardType cardType;
    private CardType cardScheme;
    private boolean domestic;

    public String getCardCategory() {
        return cardCategory;
    }

    public void setCardCategory(String cardCategory) {
        this.cardCategory = cardCategory;
    }

    public CardType getCardType() {
        return cardType;
    }

    public void setCardType(CardType cardType) {
        this.cardType = cardType;
    }

    public CardType getCardScheme() {
        return cardScheme;
    }

    public boolean isDomestic() {
        return domestic;
    }
}
