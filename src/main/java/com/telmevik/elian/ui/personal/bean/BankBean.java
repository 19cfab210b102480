/*
 * Empty class with no fields and no methods; it carries no data.
 */
package com.telmevik.elian.ui.personal.bean;

public class BankBean {
}
