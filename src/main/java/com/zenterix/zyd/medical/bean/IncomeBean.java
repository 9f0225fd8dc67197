/*
 * Holds income statistics. Day, month and total each have the same two int fields, an order count
 * and an income. Because the three are separate classes, code cannot treat them as one type.
 */
package com.zenterix.zyd.medical.bean;

public class IncomeBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public DayBean day;
        public MonthBean month;
        public TotleBean totle;

        public static class DayBean {

            public int countOfOrder;
            /**
             * Income is an int, so any fraction in the response cannot be kept.
             */
            public int income;
        }

        public static class MonthBean {

            public int countOfOrder;
            public int income;
        }

        public static class TotleBean {

            public int countOfOrder;
            public int income;
        }
    }
}
