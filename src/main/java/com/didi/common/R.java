package com.didi.common;

public final class R {
    private R() {}

    public static final class string {
        private string() {}

        public static final int app_name = 2131755218;
        public static final int back = 2131755229;
        public static final int offline_name = 2131756952;
        public static final int offline_package = 2131756953;
        public static final int offline_size = 2131756954;
        public static final int one_hybrid_cancel = 2131756971;
        public static final int one_hybrid_continue = 2131756972;
        public static final int one_hybrid_network_risk = 2131756973;
    }

    public static final class color {
        private color() {}

        public static final int black = 2131099705;
        public static final int darker_gray_font = 2131100195;
        public static final int purple_200 = 2131100863;
        public static final int purple_500 = 2131100864;
        public static final int purple_700 = 2131100865;
        public static final int teal_200 = 2131100982;
        public static final int teal_700 = 2131100983;
        public static final int white = 2131101037;
    }
}
