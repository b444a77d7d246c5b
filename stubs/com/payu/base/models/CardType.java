// Stand-in: PayU's card types (networks).
package com.payu.base.models;

public enum CardType {
    VISA
}
