/*
 * Carries one page of usage rows; no paging counters are kept here, only the list.
 */
package com.brivofen.kuka.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of cloud machine usage records.
 */
public class RPageBase implements Serializable {
    private List<ListDTO> list;// 使用记录

    public List<ListDTO> getList() {
        return list;
    }

    /**
     * One usage row. Start, end and duration are all strings, shown as received, with nothing
     * parsed here.
     */
    public static class ListDTO implements Serializable {
        private String gpuName;// 机器名称
        private String startTime;// 开机时间
        private String endTime;// 关机时间
        private String useTime;// 使用时长

        public String getGpuName() {
            return gpuName;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getUseTime() {
            return useTime;
        }
    }
}
