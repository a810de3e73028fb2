/*
 * Pairs each attack batch kind with an integer code from 1 to 5 and provides a lookup from a code
 * back to its constant.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.batchpool;

public class BatchType {
    
    public static enum  EnumAttckBatchType{
        WEIInfantryLV1_attack(1),
        WEIInfantryLV1_dead(2),
        WEIInfantryLV1_stay(3),
        WEIInfantryLV1_walk(4),
        Hurt(5);
        
        int batchType;
        
        private EnumAttckBatchType(int iBatchType) {
            batchType = iBatchType;
        }
        
        /**
         * @param iBatchType
         * @return the type with that batch type, or null if none matches
         */
        static public EnumAttckBatchType getEnumAttckBatchType(int iBatchType) {
            // Linear scan over the five constants. For example, 3 gives WEIInfantryLV1_stay, while
            // 0 or 6 gives null, so callers must check the result.
            for (EnumAttckBatchType mEnumAttckBatchType : EnumAttckBatchType.values()) {
                if (mEnumAttckBatchType.getBatchType() == iBatchType) {
                    return mEnumAttckBatchType;
                }
            }
            return null;
        }
        
        public int getBatchType() {
            return batchType;
        }
    }
    
    

}
