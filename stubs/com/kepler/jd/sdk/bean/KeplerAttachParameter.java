// Stand-in for JD Kepler (com.kepler.jd.sdk.bean.KeplerAttachParameter).
package com.kepler.jd.sdk.bean;

public class KeplerAttachParameter {
}
