// Stand-in for JD Kepler (com.kepler.jd.sdk.bean.KelperTask): the handle of an open-page request.
package com.kepler.jd.sdk.bean;

public class KelperTask {
}
