/*
 * Wraps a paged task list response: the inherited BaseResponse, one Result with paging values and
 * a list of Records, and for each Records a Vars of extra task values. Unlike the responses in the
 * model package, it extends the BaseResponse imported from mvp.entity. Result, Records and Vars
 * are non-static inner classes, so each Vars holds a hidden reference to its Records, each Records
 * to its Result, and each Result to its TaskList. Beyond plain storage, Records adds byMyself,
 * changed only through its setter, and businessId, which derives an id from the business key.
 */
package com.talvirio.sunnyred.model;

import com.talvirio.sunnyred.mvp.entity.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class TaskList extends BaseResponse {

    /**
     * Null until assigned, so getData().getRecords() needs a null check at each step.
     */
    public Result data;

    public Result getData() {
        return data;
    }

    public void setData(Result data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "TaskList{" +
                "data=" + data +
                '}';
    }

    public class Result implements Serializable {

        /**
         * The paging values total, size, current, page, limit and pages are Strings that callers
         * must parse before arithmetic. Only searchCount is typed, as a boolean that reads false
         * when never set.
         */
        public String total;
        public String size;
        /**
         * Null when never assigned, and callers see an empty list and a null one as different
         * states.
         */
        public List<Records> records;
        public String current;
        public String page;
        public String limit;
        public String sort;
        public String order;
        /**
         * RequestMap declares no members, so it carries no readable values and prints only as the
         * default Object text, class name and hash.
         */
        public RequestMap requestMap;
        public String orderBy;
        public boolean searchCount;
        public String pages;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public List<Records> getRecords() {
            return records;
        }

        public void setRecords(List<Records> records) {
            this.records = records;
        }

        public String getCurrent() {
            return current;
        }

        public void setCurrent(String current) {
            this.current = current;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getLimit() {
            return limit;
        }

        public void setLimit(String limit) {
            this.limit = limit;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getOrder() {
            return order;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public RequestMap getRequestMap() {
            return requestMap;
        }

        public void setRequestMap(RequestMap requestMap) {
            this.requestMap = requestMap;
        }

        public String getOrderBy() {
            return orderBy;
        }

        public void setOrderBy(String orderBy) {
            this.orderBy = orderBy;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public String getPages() {
            return pages;
        }

        public void setPages(String pages) {
            this.pages = pages;
        }

        @Override
        public String toString() {
            // The label reads TaskList although this is the nested Result. In logs both the outer
            // and inner dumps start with TaskList{, the outer wrapping the inner, as in
            // TaskList{data=TaskList{total='5', ...}}.
            return "TaskList{" +
                    "total='" + total + '\'' +
                    ", size='" + size + '\'' +
                    ", records=" + records +
                    ", current='" + current + '\'' +
                    ", page='" + page + '\'' +
                    ", limit='" + limit + '\'' +
                    ", sort='" + sort + '\'' +
                    ", order='" + order + '\'' +
                    ", requestMap=" + requestMap +
                    ", orderBy='" + orderBy + '\'' +
                    ", searchCount=" + searchCount +
                    ", pages='" + pages + '\'' +
                    '}';
        }

        public class RequestMap implements Serializable {
        }

        public class Records implements Serializable {

            public String bussinesskey;
            public String procDefid;
            public String status;
            public String taskDefKey;
            public String taskName;
            public String taskProcDefId;
            public String taskProcInsId;
            public String taskassignee;
            public String taskcreateTime;
            public String taskexecutionId;
            public String taskid;
            /**
             * Null unless assigned, so code reading vars.title or vars.avatar must check it first.
             */
            public Vars vars;
            /**
             * Set by TaskListPresenter when the signed-in user started the task.
             */
            public boolean byMyself;

            public boolean isByMyself() {
                return byMyself;
            }

            /**
             * Only this setter changes the flag, and it reads false on a fresh instance.
             */
            public void setByMyself(boolean byMyself) {
                this.byMyself = byMyself;
            }

            public Vars getVars() {
                return vars;
            }

            public void setVars(Vars vars) {
                this.vars = vars;
            }

            public String getBussinesskey() {
                return bussinesskey;
            }

            public void setBussinesskey(String bussinesskey) {
                this.bussinesskey = bussinesskey;
            }

            /** The id after the first ':' of the business key "category:id"; "" for a null key or a key without ':'. */
            public String businessId() {
                // split takes a regular expression, but ':' has no special meaning in one, so it
                // splits at every colon. Trailing empty pieces are dropped, so "task:" yields
                // ["task"] and falls through to the empty result.
                String[] parts = bussinesskey == null ? new String[0] : bussinesskey.split(":");
                // Only the second piece is returned. "a:42:7" splits into ["a", "42", "7"] and
                // gives "42", and ":42" splits into ["", "42"] and also gives "42".
                return parts.length > 1 ? parts[1] : "";
            }

            public String getProcDefid() {
                return procDefid;
            }

            public void setProcDefid(String procDefid) {
                this.procDefid = procDefid;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTaskDefKey() {
                return taskDefKey;
            }

            public void setTaskDefKey(String taskDefKey) {
                this.taskDefKey = taskDefKey;
            }

            public String getTaskName() {
                return taskName;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

            public String getTaskProcDefId() {
                return taskProcDefId;
            }

            public void setTaskProcDefId(String taskProcDefId) {
                this.taskProcDefId = taskProcDefId;
            }

            public String getTaskProcInsId() {
                return taskProcInsId;
            }

            public void setTaskProcInsId(String taskProcInsId) {
                this.taskProcInsId = taskProcInsId;
            }

            public String getTaskassignee() {
                return taskassignee;
            }

            public void setTaskassignee(String taskassignee) {
                this.taskassignee = taskassignee;
            }

            public String getTaskcreateTime() {
                return taskcreateTime;
            }

            public void setTaskcreateTime(String taskcreateTime) {
                this.taskcreateTime = taskcreateTime;
            }

            public String getTaskexecutionId() {
                return taskexecutionId;
            }

            public void setTaskexecutionId(String taskexecutionId) {
                this.taskexecutionId = taskexecutionId;
            }

            public String getTaskid() {
                return taskid;
            }

            public void setTaskid(String taskid) {
                this.taskid = taskid;
            }

            @Override
            public String toString() {
                // byMyself is left out of this dump, so logs never show it. vars is printed
                // through Vars.toString, or as null when unset.
                return "Records{" +
                        "bussinesskey='" + bussinesskey + '\'' +
                        ", procDefid='" + procDefid + '\'' +
                        ", status='" + status + '\'' +
                        ", taskDefKey='" + taskDefKey + '\'' +
                        ", taskName='" + taskName + '\'' +
                        ", taskProcDefId='" + taskProcDefId + '\'' +
                        ", taskProcInsId='" + taskProcInsId + '\'' +
                        ", taskassignee='" + taskassignee + '\'' +
                        ", taskcreateTime='" + taskcreateTime + '\'' +
                        ", taskexecutionId='" + taskexecutionId + '\'' +
                        ", taskid='" + taskid + '\'' +
                        ", vars=" + vars +
                        '}';
            }

            public class Vars implements Serializable {

                /**
                 * All Vars fields are Strings, and copyerids and receiverids are kept as the whole
                 * text received. This class does not split them into separate ids.
                 */
                public String copyerids;
                public String findbytitle;
                public String receiverids;
                public String taskoperator;
                public String findbyimportance;
                public String title;
                public String xttid;
                public String xtuserid;
                public String xtusername;
                public String avatar;

                public String getCopyerids() {
                    return copyerids;
                }

                public void setCopyerids(String copyerids) {
                    this.copyerids = copyerids;
                }

                public String getFindbytitle() {
                    return findbytitle;
                }

                public void setFindbytitle(String findbytitle) {
                    this.findbytitle = findbytitle;
                }

                public String getReceiverids() {
                    return receiverids;
                }

                public void setReceiverids(String receiverids) {
                    this.receiverids = receiverids;
                }

                public String getTaskoperator() {
                    return taskoperator;
                }

                public void setTaskoperator(String taskoperator) {
                    this.taskoperator = taskoperator;
                }

                public String getFindbyimportance() {
                    return findbyimportance;
                }

                public void setFindbyimportance(String findbyimportance) {
                    this.findbyimportance = findbyimportance;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getXttid() {
                    return xttid;
                }

                public void setXttid(String xttid) {
                    this.xttid = xttid;
                }

                public String getXtuserid() {
                    return xtuserid;
                }

                public void setXtuserid(String xtuserid) {
                    this.xtuserid = xtuserid;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public String getXtusername() {
                    return xtusername;
                }

                public void setXtusername(String xtusername) {
                    this.xtusername = xtusername;
                }

                @Override
                public String toString() {
                    // avatar is the one Vars field missing from this dump, so an avatar value
                    // never appears in logged Vars text.
                    return "Vars{" +
                            "copyerids='" + copyerids + '\'' +
                            ", findbytitle='" + findbytitle + '\'' +
                            ", receiverids='" + receiverids + '\'' +
                            ", taskoperator='" + taskoperator + '\'' +
                            ", findbyimportance='" + findbyimportance + '\'' +
                            ", title='" + title + '\'' +
                            ", xttid='" + xttid + '\'' +
                            ", xtuserid='" + xtuserid + '\'' +
                            ", xtusername='" + xtusername + '\'' +
                            '}';
                }
            }
        }
    }
}
