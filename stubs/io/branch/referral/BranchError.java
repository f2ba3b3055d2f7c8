// Stand-in for Branch (io.branch.referral), a deep-link service that is not served. The error a
// session callback gets; the stand-in never fails.
package io.branch.referral;

public class BranchError {
}
