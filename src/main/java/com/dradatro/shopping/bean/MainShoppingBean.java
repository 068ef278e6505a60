package com.dradatro.shopping.bean;

/**
 * One row of the user's comments; the comment rows bind none of its fields, so it holds none.
 */
public class MainShoppingBean {
}
