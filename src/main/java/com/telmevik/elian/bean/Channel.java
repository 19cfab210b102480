package com.telmevik.elian.bean;

import org.litepal.crud.DataSupport;

public class Channel extends DataSupport {
}
