/* Stand-in for the Mogoo channel SDK, which no registry serves (see README). */
package com.mogoo.common;

// An order as the game hands it to mgPayment.
public class PaymentTO {
	public String uid;
	public String usn;
	public String gid;
	public String sid;
	public String eif;
	public String nickname;
	public String fixedmoney;
	public String paymoney;
}
