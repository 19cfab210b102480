package com.telmevik.elian.bean;

import org.litepal.crud.DataSupport;

/** LitePal row of a saved channel; the code stores and clears rows but reads no column. */
public class Channel extends DataSupport {
}
