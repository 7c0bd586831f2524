// Stand-in for ShareSDK's stored-message batch: the joined message text (a) and the row ids (b).
package cn.sharesdk.framework.statistics.a;

import java.util.ArrayList;

public class d_2 {
	public String a;
	public ArrayList<String> b = new ArrayList<String>();
}
