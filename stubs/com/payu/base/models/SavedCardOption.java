// Stand-in: PayU's saved card option.
package com.payu.base.models;

public class SavedCardOption extends CardOption {
    public SavedCardOption(String name) {
        super(name, PaymentType.CARD);
    }
}
