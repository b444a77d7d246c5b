// Stand-in: PayU's Sodexo meal card option.
package com.payu.base.models;

public class SodexoCardOption extends CardOption {
    public SodexoCardOption(String name) {
        super(name, PaymentType.SODEXO);
    }
}
