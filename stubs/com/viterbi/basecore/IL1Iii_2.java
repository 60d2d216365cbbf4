/* Stand-in for the maker's ad SDK (com.viterbi.basecore): its ad position names. */
package com.viterbi.basecore;

public class IL1Iii_2 {
    public static final String ILil = "main_tab";
}
