// Stand-in for the Umeng analytics SDK's saved report state: c is the time of the last report (ms).
package s.a;

public class hk {
	public long c;
}
