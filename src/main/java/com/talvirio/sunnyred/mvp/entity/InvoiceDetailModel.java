/*
 * Holds a single record of 29 public String fields under data, covering amounts, times, the
 * isDeleted flag and free-text details, so nothing is parsed, checked or formatted here and
 * callers convert values as needed. Result is a non-static inner class that does not implement
 * Serializable, so outside code creates one as model.new Result(). Its only behavior beyond the
 * accessors is toString, which prints every field.
 */
package com.talvirio.sunnyred.mvp.entity;

public class InvoiceDetailModel extends BaseResponse{

    /**
     * Null until set, so any getter chain starting here needs a null check first.
     */
    public Result data;

    public Result getData() {
        return data;
    }

    public void setData(Result data) {
        this.data = data;
    }

    /**
     * Fields are declared in the same order toString prints them; keep the two in step when adding
     * a field.
     */
    public class Result {
        /**
         * Times arrive as unparsed text; comparing them as Strings orders them by time only if
         * every value uses one fixed-width format.
         */
        public String createTime;
        public String updateTime;
        public String invoiceId;
        public String clientId;
        public String clientName;
        public String invoiceTitle;
        public String taxpayerNumber;
        public String invoicePrevious;
        /**
         * openableAmount and currentAmount are text, so any arithmetic or comparison between them
         * needs both parsed first, and parsing throws on null or non-numeric values.
         */
        public String openableAmount;
        public String currentAmount; // 开票金额
        /**
         * invoiceType, like invoiceStatus and currencyType, is a raw String as sent; nothing here
         * restricts its values.
         */
        public String invoiceType;
        public String receiverMail;
        /**
         * bandAccount is a separate field from account further down; both are stored and printed,
         * and neither is derived from the other.
         */
        public String bandAccount;
        public String addressPhone;
        public String invoiceComment;
        /**
         * auditor, auditTime, auditOpinion, auditComment and auditStartTime are plain Strings; any
         * of them may be null, and nothing here requires them to be set together.
         */
        public String auditor;
        public String auditTime;
        public String auditOpinion;
        public String auditComment;
        public String invoiceStatus;
        public String procInsId; // 审批编号
        public String depositBank; // 开户银行
        public String account;
        public String address;
        public String currencyType;
        /**
         * startPerson and startPersonId are independent; setting one does not update the other.
         */
        public String startPerson;
        public String startPersonId;
        /**
         * A String, not a boolean, so it must be tested with equals against the text the server
         * sends, not used as a flag.
         */
        public String isDeleted;
        public String auditStartTime;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getInvoiceId() {
            return invoiceId;
        }

        public void setInvoiceId(String invoiceId) {
            this.invoiceId = invoiceId;
        }

        public String getClientId() {
            return clientId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        /**
         * These accessors sit out of field order; their position has no effect on behavior or on
         * toString.
         */
        public String getCurrentAmount() {
            return currentAmount;
        }

        public void setCurrentAmount(String currentAmount) {
            this.currentAmount = currentAmount;
        }

        public String getClientName() {
            return clientName;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
        }

        public String getInvoiceTitle() {
            return invoiceTitle;
        }

        public void setInvoiceTitle(String invoiceTitle) {
            this.invoiceTitle = invoiceTitle;
        }

        public String getTaxpayerNumber() {
            return taxpayerNumber;
        }

        public void setTaxpayerNumber(String taxpayerNumber) {
            this.taxpayerNumber = taxpayerNumber;
        }

        public String getInvoicePrevious() {
            return invoicePrevious;
        }

        public void setInvoicePrevious(String invoicePrevious) {
            this.invoicePrevious = invoicePrevious;
        }

        public String getOpenableAmount() {
            return openableAmount;
        }

        public void setOpenableAmount(String openableAmount) {
            this.openableAmount = openableAmount;
        }

        public String getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(String invoiceType) {
            this.invoiceType = invoiceType;
        }

        public String getReceiverMail() {
            return receiverMail;
        }

        public void setReceiverMail(String receiverMail) {
            this.receiverMail = receiverMail;
        }

        public String getBandAccount() {
            return bandAccount;
        }

        public void setBandAccount(String bandAccount) {
            this.bandAccount = bandAccount;
        }

        public String getAddressPhone() {
            return addressPhone;
        }

        public void setAddressPhone(String addressPhone) {
            this.addressPhone = addressPhone;
        }

        public String getInvoiceComment() {
            return invoiceComment;
        }

        public void setInvoiceComment(String invoiceComment) {
            this.invoiceComment = invoiceComment;
        }

        public String getAuditor() {
            return auditor;
        }

        public void setAuditor(String auditor) {
            this.auditor = auditor;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        public String getAuditOpinion() {
            return auditOpinion;
        }

        public void setAuditOpinion(String auditOpinion) {
            this.auditOpinion = auditOpinion;
        }

        public String getAuditComment() {
            return auditComment;
        }

        public void setAuditComment(String auditComment) {
            this.auditComment = auditComment;
        }

        public String getInvoiceStatus() {
            return invoiceStatus;
        }

        public void setInvoiceStatus(String invoiceStatus) {
            this.invoiceStatus = invoiceStatus;
        }

        public String getProcInsId() {
            return procInsId;
        }

        public void setProcInsId(String procInsId) {
            this.procInsId = procInsId;
        }

        public String getDepositBank() {
            return depositBank;
        }

        public void setDepositBank(String depositBank) {
            this.depositBank = depositBank;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCurrencyType() {
            return currencyType;
        }

        public void setCurrencyType(String currencyType) {
            this.currencyType = currencyType;
        }

        public String getStartPerson() {
            return startPerson;
        }

        public void setStartPerson(String startPerson) {
            this.startPerson = startPerson;
        }

        public String getStartPersonId() {
            return startPersonId;
        }

        public void setStartPersonId(String startPersonId) {
            this.startPersonId = startPersonId;
        }

        public String getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(String isDeleted) {
            this.isDeleted = isDeleted;
        }

        public String getAuditStartTime() {
            return auditStartTime;
        }

        public void setAuditStartTime(String auditStartTime) {
            this.auditStartTime = auditStartTime;
        }

        /**
         * Wraps each value in single quotes, so an unset clientName prints as clientName='null',
         * which looks the same as the four-letter string null.
         */
        @Override
        public String toString() {
            return "Result{" +
                    "createTime='" + createTime + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    ", invoiceId='" + invoiceId + '\'' +
                    ", clientId='" + clientId + '\'' +
                    ", clientName='" + clientName + '\'' +
                    ", invoiceTitle='" + invoiceTitle + '\'' +
                    ", taxpayerNumber='" + taxpayerNumber + '\'' +
                    ", invoicePrevious='" + invoicePrevious + '\'' +
                    ", openableAmount='" + openableAmount + '\'' +
                    ", currentAmount='" + currentAmount + '\'' +
                    ", invoiceType='" + invoiceType + '\'' +
                    ", receiverMail='" + receiverMail + '\'' +
                    ", bandAccount='" + bandAccount + '\'' +
                    ", addressPhone='" + addressPhone + '\'' +
                    ", invoiceComment='" + invoiceComment + '\'' +
                    ", auditor='" + auditor + '\'' +
                    ", auditTime='" + auditTime + '\'' +
                    ", auditOpinion='" + auditOpinion + '\'' +
                    ", auditComment='" + auditComment + '\'' +
                    ", invoiceStatus='" + invoiceStatus + '\'' +
                    ", procInsId='" + procInsId + '\'' +
                    ", depositBank='" + depositBank + '\'' +
                    ", account='" + account + '\'' +
                    ", address='" + address + '\'' +
                    ", currencyType='" + currencyType + '\'' +
                    ", startPerson='" + startPerson + '\'' +
                    ", startPersonId='" + startPersonId + '\'' +
                    ", isDeleted='" + isDeleted + '\'' +
                    ", auditStartTime='" + auditStartTime + '\'' +
                    '}';
        }
    }

    /**
     * Labels its output ReceiveDetailModel rather than InvoiceDetailModel, so logs show that name;
     * the nested Result prints through its own toString.
     */
    @Override
    public String toString() {
        return "ReceiveDetailModel{" +
                "data=" + data +
                '}';
    }
}
