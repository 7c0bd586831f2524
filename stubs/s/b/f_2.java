// Stand-in for the Umeng update SDK's failure of an update request.
package s.b;

public class f_2 {
}
