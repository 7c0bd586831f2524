// Stand-in for the Umeng analytics SDK's event cache counter: how many events wait to be sent.
package s.a;

public interface he {
	int a();
}
