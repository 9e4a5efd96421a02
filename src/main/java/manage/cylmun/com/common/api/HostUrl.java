/*
 * Holds the addresses for a back-office server API as compile-time constants: three full host
 * URLs, an identifier string, a release flag, an int, and several hundred relative endpoint paths
 * under adminapi. Nothing here builds requests or chooses a host; the interface only supplies
 * values, and a class that reads a field gets a value fixed when it was compiled. Paths are
 * loosely grouped by server module and version segment (v2 to v5), and from ApprovalType onward
 * they are declared in sorted order by name. There is no mutable state and no required call order,
 * since every field is implicitly public, static and final.
 */
package manage.cylmun.com.common.api;

/**
 * Only constant fields and no methods, so writing HostUrl.X and implementing the interface give
 * the same values. Each String field set from a literal is a constant variable, so javac copies
 * its value into every class that uses it, and an edited path only takes effect once those classes
 * are recompiled as well.
 */
public interface HostUrl {

    /**
     * Plain boolean constant set to true; no field in this interface reads it, so BASE_URL does
     * not follow it, and pointing at another host means editing BASE_URL itself.
     */
    boolean IS_RELEASE = true;
    /**
     * Written as its own literal, not derived from IS_RELEASE, and equal to RELEASE_URL character
     * for character, so changing one of the two leaves the other as it was.
     */
    String BASE_URL = "https://api.mall.example/";//正式服
    /**
     * Differs from RELEASE_URL only in the host name, and no other field in this file refers to
     * it.
     */
    String TEST_URL = "https://api.test.mall.example/";//测试服
    String RELEASE_URL = "https://api.mall.example/";//正式服
    /**
     * The only string constant here that is neither a host URL nor an adminapi path, so none of
     * the path groupings below apply to it.
     */
    String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Relative endpoint paths start here; none carries a host, query string or trailing slash, so
     * a full address needs a host such as BASE_URL in front. The segment after adminapi names a
     * server module, and its letter case is part of the literal, e.g. Login on this line versus
     * login a few lines down.
     */
    String bootadv = "/adminapi/Login/bootadv";
    String updata1 = "/adminapi/Login/upgradeAndr1";
    String updata2 = "/adminapi/Login/upgradeAndr2";
    String loginyzm = "/adminapi/login/mobile_login";
    String loginpwd = "/adminapi/login/login";
    String loginout = "/adminapi/login/signout";
    String getyzm = "/adminapi/login/send_code";
    String savefoot = "/adminapi/users/save_footprint";
    /**
     * Purchase paths use the v4 segment; list and detail pairs such as caigoudanlist and
     * caigoudandetail share the module and differ only in the last segment, so moving that module
     * means editing each field.
     */
    String caigoudanlist = "/adminapi/v4/Purchase/purchaseOrderList";
    String caigoudingdanlist = "/adminapi/v4/Purchase/index";
    String caigoudandetail = "/adminapi/v4/Purchase/purchaseOrderDetail";
    String caigoudingdandetail = "/adminapi/v4/Purchase/purchaseDemandDetail";
    String caigoudanzuofei = "/adminapi/v4/Purchase/purchaseOrderCancel";
    String caigoudingdanshanchu = "/adminapi/v4/Purchase/purchaseDemandDel";
    String caigoudingdancommit = "/adminapi/v4/Purchase/toExamine";
    /**
     * Goes to v3/billings, plural, not the v3/billing module used by addaddress and others below;
     * the two spellings are separate paths.
     */
    String cgdgoodslist = "/adminapi/v3/billings/useListV1";
    String cgdingdanshare = "/adminapi/v4/Purchase/share";

    String getghslxr = "/adminapi/v4/Adminuser/SalesmanAn";
    String getquanxian = "/adminapi/users/get_jurisdiction";
    String gaijiapeople = "/adminapi/users/types_userss";
    String gaijiadetail = "/adminapi/price/read_new";
    String gaijialist = "/adminapi/price/index_new";
    String gaijiaprice = "/adminapi/price/get_price";
    String newgaijia = "/adminapi/price/add_new";
    String bianjigaijiashenpi = "/adminapi/price/edit_new1";
    String getlxr = "/adminapi/users/get_letter_users_an";
    String yewuyuandata = "/adminapi/users/types";
    String seconduser = "/adminapi/users/index";
    String secondzuzhi = "/adminapi/organization/index";
    /**
     * The v2/Newfunction module hosts several unrelated actions across the file, such as
     * scan_code, upload_img, p_error and get_menu.
     */
    String chaofanwei = "/adminapi/v2/Newfunction/abnormal_new";
    String cwkehulist = "/adminapi/v3/finance/choose";
    String cwelseshare = "/adminapi/v3/billing/shareHb";
    /**
     * The finance lists in this block use lowercase v3/finance, whereas the later Finance
     * constants use v4/Finance; both casings occur and must be copied exactly.
     */
    String cwjjcqorderlist = "/adminapi/v3/finance/toExpireOrderList";
    String cwcqddorderlist = "/adminapi/v3/finance/extendedOrderList";
    String cwyejiorderlist = "/adminapi/v3/finance/resultOrderList";
    String cwyuejieorderlist = "/adminapi/v3/finance/monthBill";
    String cwyskorderlist = "/adminapi/v3/batch/receivableOrderList";
    String visitlist = "/adminapi/visit/index";
    String visittype = "adminapi/configure/get_config";
    String addaddress = "/adminapi/v3/billing/addAddress";
    String addressdetail = "/adminapi/v3/billing/detailAddress";
    String bianjiaddress = "/adminapi/v3/billing/editAddress";
    String deleteaddress = "/adminapi/v3/billing/deleteAddress";
    String morenaddress = "/adminapi/v3/billing/setdefault";
    String searchwuliu = "/adminapi/orders/express";
    /**
     * orderdetail and jianhuosao hit the same Newlogistics module with read_new and read, while
     * yuanorderdetail targets orders/readDetail_news; only the final segment separates the first
     * two.
     */
    String orderdetail = "/adminapi/Newlogistics/read_new";
    String yuanorderdetail = "/adminapi/orders/readDetail_news";
    String othersharehb = "/adminapi/v3/billing/billingPoserH";
    String jianhuosao = "/adminapi/Newlogistics/read";
    String zhuangchesure = "/adminapi/v2/Newfunction/scan_code";
    String uploadchaomap = "/adminapi/v2/Newfunction/upload_img";
    String wuliulist = "/adminapi/Newlogistics/index";
    String peisongaddresslist = "/adminapi/v3/billing/addressList";
    String orderlist = "/adminapi/orders/index";
    String mapposition = "/adminapi/Newlogistics/logistics_positionings";


    /**
     * Cart paths all sit under v3/billings; joincardan and joincarmore later use addCart and
     * addCartNew in that same module.
     */
    String carlist = "/adminapi/v3/billings/cartList";
    String carorder = "/adminapi/v3/billings/cartOrder";
    String carorderpay = "/adminapi/v3/billings/cartSubOrder";
    String carnum = "/adminapi/v3/billings/cartTotal";
    String carselect = "/adminapi/v3/billings/select";
    String removecar = "/adminapi/v3/billings/remove";
    String goodslist = "/adminapi/goods/index";
    String goodsDiscountList = "/adminapi/v4/Statistics/goodsDiscountList";
    String goodsDiscountDetail = "/adminapi/v4/Statistics/goodsDiscountDetail";
    String goodsguige = "/adminapi/v3/billings/option";
    String joincarmore = "/adminapi/v3/billings/addCartNew";
    String kehudata = "/adminapi/users/types_users_new";
    String gooddetailpop = "/adminapi/v3/billings/Description";
    /**
     * Holds the configure/get_config path that visittype also holds, apart from the leading slash,
     * so a change to that endpoint means updating both fields.
     */
    String qingjiatype = "/adminapi/configure/get_config";
    String shenpilist = "/adminapi/leave/index";
    String tuoketimexiala = "/adminapi/users/get_user_type_select";
    String shenpipeople = "/adminapi/statistics/get_approval";
    String tuokelist = "/adminapi/users/toker";
    String tonghuan = "/adminapi/Growth/index";
    String xiaoshouzhibiao = "/adminapi/statistics/sales_indicators";
    String zitiorderdetail = "/adminapi/Statistics/new_read";
    String leveldata = "/adminapi/authentication/get_level";
    String zitilist = "/adminapi/statistics/get_store_orders";
    String hexiaosure = "/adminapi/statistics/new_write_off";
    String jinrishoukuanlist = "/adminapi/v3/finance/receivedOrderList";
    String chaoqidingdanlist = "/adminapi/v3/finance/extendedList";
    String jijiangchaoqilist = "/adminapi/v3/finance/toExpireList";
    String yingshoukuanlist = "/adminapi/v3/finance/receivableList";
    String yuejielist = "/adminapi/v3/finance/monthList";
    /**
     * Same value as dxdhaibaotu; they are separate constants, so editing one leaves the other on
     * billingPoser, while othersharehb points at billingPoserH.
     */
    String yuejiesharehb = "/adminapi/v3/billing/billingPoser";
    String yuejiezhangdanlist = "/adminapi/v3/finance/MonthlyList";
    String yjshareorder = "/adminapi/v3/finance/shareYue";
    String plskorderdata = "/adminapi/v3/batch/batchMerger";
    String plsksharehb = "/adminapi/v3/batch/shareBatchHb";
    String plskorderhebing = "/adminapi/v3/batch/batchConsolidation";
    String plshareorder = "/adminapi/v3/batch/shareBatch";
    String zhibiaowuliu = "/adminapi/users/new_users_profit2";
    String daohuomingxitop = "/adminapi/v4/Supplier/arrivalRecordFind";
    String daohuomingxilist = "/adminapi/v4/Supplier/arrivalRecordDetail";
    String daohuojilulist = "/adminapi/v4/Supplier/arrivalRecord";
    String outStanding = "/adminapi/v3/billing/outStanding";
    String mianrenzheng = "/adminapi/users/quickStoreShareInfo";
    String peopledetail = "/adminapi/users/read";
    String dxdgoodslist = "/adminapi/v3/billings/goodsListV1";
    String dxdhaibaotu = "/adminapi/v3/billing/billingPoser";
    String wuliunum = "/adminapi/Newlogistics/get_logistics_orders_count";
    String wuliupeople = "/adminapi/Newlogistics/get_logistics_order_user_new";
    String wuliupeopledai = "/adminapi/Newlogistics/get_logistics_order_user_news";
    /**
     * Uses v4/Finance with a capital F, unlike the v3/finance lists above and monthBillOrderDetail
     * on the next line.
     */
    String paymentReceivable = "/adminapi/v4/Finance/paymentReceivable";
    String monthBillOrderDetail = "/adminapi/v3/finance/monthBillOrderDetail";
    String qianbaomingxilist = "/adminapi/users/income_details";
    String tixian = "/adminapi/alipays/add";
    String qianbaorules = "/adminapi/alipays/get_withdrawal_rule";
    String commitnewvisit = "/adminapi/visit/add";
    /**
     * The v3/Examine module gathers picking and review paths such as get_examine_count, PickList,
     * picking_ok and routeList, all differing only in the last segment.
     */
    String newExamine = "/adminapi/v3/Examine/newExamine";
    String wuliujump = "adminapi/Newlogistics/getStatus";
    String get_examine_count = "/adminapi/v3/Examine/get_examine_count";
    String get_examine = "/adminapi/v3/Examine/get_examine";
    String xianlulishi = "/adminapi/Newpicking/routeChangeList";
    String tongjimubiao = "/adminapi/statistics/get_target";
    String users_profit7 = "/adminapi/v3/Examine/users_profit7";
    String tongjipaihang = "/adminapi/statistics/ranking";
    String tongjiwuliu = "/adminapi/statistics/new_get_logistics";
    String tongjijianhuo = "/adminapi/statistics/get_picking";
    String tongjiyeji = "/adminapi/statistics/get_achievement";
    String tongjigoods = "/adminapi/statistics/get_goods_achievement";
    String shenhejindu = "/adminapi/v4/Adminuser/PlannedSpeed";
    String pricehistory_list = "/adminapi/pricehistory/list";
    String pricehistory_get_user_list = "/adminapi/pricehistory/get_user_list";
    String gonghuoshangcommit = "/adminapi/v4/Supplier/supplierApply";
    /**
     * messagedetail and notice_read further down hold the identical Notice/read path.
     */
    String messagepage = "/adminapi/v4/Notice/index";
    String messagedetail = "/adminapi/v4/Notice/read";
    String messagetype = "/adminapi/v4/Notice/type_index";
    String paomamessage = "/adminapi/v4/Notice/scroll_bar";
    /**
     * Lacks the v4 segment that data_statistics carries, so the two fields name different paths
     * despite the shared last segment.
     */
    String supervipmessage = "/adminapi/users/data_statistics";
    String fujiansearchlist = "/adminapi/File/index_search";
    String fujianshan = "/adminapi/File/delete";
    String fujianxiuname = "/adminapi/File/edit";
    String fujianlist = "/adminapi/file/index";
    String fujianfenlei = "/adminapi/file/newget_cate";
    String fujiannewwenjianjia = "/adminapi/file/create_fille";
    String fujianupwenjian = "/adminapi/file/upload";
    String gonghuoshanglist = "/adminapi/v4/Supplier/index";
    String notice = "/adminapi/v4/Notice/notice";
    String notice_read = "/adminapi/v4/Notice/read";
    String unInbound = "/adminapi/v4/Inventory/unInbound";
    String purchaseInbound = "/adminapi/v4/Inventory/purchaseInbound";
    /**
     * These lines spell out public static final, which every interface field has anyway, so they
     * behave exactly like the unmodified declarations above.
     */
    public static final String AllBill = "/adminapi/v4/Finance/AllBill";//人员筛选接口
    public static final String AllBillDetail = "/adminapi/v4/Finance/AllBillDetail";//账单应收列表
    public static final String AllBillDetailNew = "/adminapi/v4/Finance/AllBillDetailNew";//账单应收列表筛选
    public static final String PaymentNew = "/adminapi/v4/Finance/PaymentNew";//应付单
    public static final String BillList = "/adminapi/v4/Finance/BillList";//应收单账单筛选
    public static final String BillListDay = "/adminapi/v4/Finance/BillListDay";
    public static final String BIllListDetail = "/adminapi/v4/Finance/BIllListDetail";//单条账单详情
    public static final String BIllListDetail_new = "/adminapi/v4/Finance/BIllListDetail_new";//单条账单详情修改
    public static final String ReceivablesList = "/adminapi/v4/Finance/ReceivablesList";//应收单筛选
    public static final String ReceivablesSubmitSave = "/adminapi/v4/Finance/ReceivablesSubmitSave";//应收单提交
    public static final String ReceivablesDetail = "/adminapi/v4/Finance/ReceivablesDetail";//应收单详情
    public static final String PaymentDocDetail = "/adminapi/v4/Finance/PaymentDocDetail";//自动生成应付单详情
    public static final String PaymentDocList = "/adminapi/v4/Finance/PaymentDocList";//自动生成应付单列表
    public static final String PaymentDeadline = "/adminapi/v4/Finance/PaymentDeadline";//应付单审核
    public static final String ArrivalConfirmation = "/adminapi/v4/Inventory/ArrivalConfirmation";//到货管理列表
    public static final String ArrivalManagementList = "/adminapi/v4/Inventory/ArrivalManagementList";//到货列表
    public static final String PurchaseReceipt = "/adminapi/v4/Inventory/PurchaseReceipt";//到货确认弹窗
    public static final String UpdateExpectInboundTime = "/adminapi/v4/Purchase/UpdateExpectInboundTime";//修改预期到货时间
    /**
     * Task paths all sit under v4/Task; field names keep the casing they were given, so Task_ and
     * task_ prefixes both appear for the same module.
     */
    public static final String task_time = "/adminapi/v4/Task/taskTime";//销售时间节点
    public static final String task_select_goods = "/adminapi/v4/Task/SelectGoods";//客户筛选商品
    public static final String task_goods = "/adminapi/v4/Task/Goods";
    public static final String task_goods_new = "/adminapi/v4/Task/GoodsNew";
    public static final String task_performance = "/adminapi/v4/Task/Performance";
    public static final String task_salary = "/adminapi/v4/Task/Salary";
    public static final String task_custom = "/adminapi/v4/Task/Custom";
    public static final String task_repurchase = "/adminapi/v4/Task/Repurchase";
    public static final String task_repurchase_repurchase = "/adminapi/v4/Task/RepurchaseDetail";
    public static final String task_Logistics = "/adminapi/v4/Task/Logistics";
    public static final String task_examine = "/adminapi/v4/Task/Examine";
    public static final String task_newcomers = "/adminapi/v4/Task/Newcomers";
    public static final String task_GoodsDetail = "/adminapi/v4/Task/GoodsDetail";
    public static final String task_listDetail = "/adminapi/v4/Task/ListDetail";
    public static final String task_billing = "/adminapi/v4/Task/Billing";
    public static final String task_visit = "/adminapi/v4/Task/Visit";
    public static final String task_visit_detail = "/adminapi/v4/Task/VisitDetail";
    public static final String task_picking = "/adminapi/v4/Task/Picking";
    public static final String task_newcomers_detail = "/adminapi/v4/Task/NewcomersDetail";
    public static final String Task_OrderGoodsDetail = "/adminapi/v4/Task/OrderGoodsDetail";
    public static final String Task_PerformanceDetail = "/adminapi/v4/Task/PerformanceDetail";
    public static final String Task_SelectGoodsNew = "/adminapi/v4/Task/SelectGoodsNew";
    public static final String task_Salesman = "/adminapi/v4/Task/Salesman";
    /**
     * The field is named task_toker but the path segment is Tucker, as with task_toker_detail, so
     * searching the code by one spelling will not find the other.
     */
    public static final String task_toker = "/adminapi/v4/Task/Tucker";
    public static final String task_toker_detail = "/adminapi/v4/Task/TuckerDetail";
    public static final String Task_RepurchaseOrderDetail = "/adminapi/v4/Task/RepurchaseOrderDetail";
    /**
     * The presale module has no version segment; preSaleOrderList, presale_getCustomer and the
     * presale_ fields further down share it.
     */
    public static final String cancelPresale = "/adminapi/presale/cancelPresale";

    /**
     * Declared public static without final, yet as an interface field it is final all the same,
     * and assigning to it anywhere is a compile error.
     */
    public static String wxbangding = "/adminapi/users/wxBind";

    /**
     * The only int here; being an interface field it is final and fixed at 0, so it cannot act as
     * a counter, and each reference reads the literal 0 that javac inlines.
     */
    public static int sharenum = 0;

    /**
     * These Attendance fields use v4/Attendance, whereas bukadetail, mybuka and clickdaka later
     * use the unversioned attendance module; Attendance_get_read and bukadetail both end in
     * get_read but differ in those segments.
     */
    public static String Attendance_get_read = "/adminapi/v4/Attendance/get_read";//查看补卡详情
    public static String Attendance_replacement = "/adminapi/v4/Attendance/replacement";//查看补卡详情
    public static String Attendance_leaveRead = "/adminapi/v4/Attendance/leaveRead";//查看请假详情
    public static String Attendance_myLeave = "/adminapi/v4/Attendance/myLeave";//我的审批
    public static String Attendance_Position = "/adminapi/v4/Attendance/Position";//定位打卡
    public static String Attendance_getConfig = "/adminapi/v4/Attendance/getConfig";//打卡规则
    public static String Attendance_SelectClasses = "/adminapi/v4/Attendance/SelectClasses";//选择班次
    public static String Attendance_Duration = "/adminapi/v4/Attendance/Duration";//打卡记录
    public static String Attendance_LeaveAdd = "/adminapi/v4/Attendance/LeaveAdd";//手机考勤申请请假列表
    public static String Attendance_lackCard = "/adminapi/v4/Attendance/lackCard";//获取缺卡信息
    /**
     * ArrivalRecords lives in Adminuser, apart from PurchaseArrivalRecord in Purchase and
     * daohuojilulist in Supplier.
     */
    public static String ArrivalRecords = "/adminapi/v4/Adminuser/ArrivalRecords";//到货记录搜索列表
    /**
     * Seven supplier-list paths exist across modules, here under Inventory, Purchase, Approval,
     * Supplier, Statistics and other, plus ghscaiwu under Finance; choosing the field chooses the
     * module.
     */
    public static String Inventory_supplierList = "/adminapi/v4/Inventory/supplierList";//供应商
    public static String Purchase_supplierList = "/adminapi/v4/Purchase/supplierList";//供应商
    public static String Approval_SupplierList = "/adminapi/v4/Approval/SupplierList";//供应商
    public static String PaymentRecord = "/adminapi/v4/Finance/PaymentRecord";//付款记录
    public static String SupplierList = "/adminapi/v4/Supplier/SupplierList";//所有供应商
    public static String ApprovalUser = "/adminapi/v4/Attendance/ApprovalUser";//人员搜索
    public static String ArrivalConfirmationGoods = "/adminapi/v4/Inventory/ArrivalConfirmationGoods";
    public static String statisticsSupplierList = "/adminapi/v4/Statistics/supplierList";
    public static String pre_getOrderDetail = "/adminapi/v4/Statistics/getOrderDetail";
    /**
     * Finance variant of the change-record path; caigoubianhualist holds the same final segment
     * under Purchase.
     */
    public static String purchaseOrderChangeRecord = "/adminapi/v4/Finance/purchaseOrderChangeRecord";
    public static String PurchaseChangeOrderDetailNew = "/adminapi/v4/Purchase/PurchaseChangeOrderDetailNew";
    public static String ProductPriceRiseFall = "/adminapi/v4/Statistics/ProductPriceRiseFall";
    public static String preSaleOrderList = "/adminapi/presale/preSaleOrderList";
    public static String presale_getCustomer = "/adminapi/presale/getCustomer";
    /**
     * The pricehistory group continues pricehistory_list and pricehistory_get_user_list from
     * above; lose_efficacy maps to list_new and lose_efficacy_list to list_view.
     */
    public static String lose_efficacy = "/adminapi/pricehistory/list_new";
    public static String lose_efficacy_list = "/adminapi/pricehistory/list_view";
    public static String get_effective_time = "/adminapi/pricehistory/get_effective_time";
    public static String get_user_group = "/adminapi/pricehistory/get_user_group";
    public static String get_admin_user = "/adminapi/pricehistory/get_admin_user";
    public static String get_user_goods_list = "/adminapi/pricehistory/get_user_goods_list";
    /**
     * The module segment varies between other and Other in this block, e.g. otherSubmitRecord and
     * otherPaymentNew use Other; the casing is part of each path.
     */
    public static String otherSupplierList = "/adminapi/v4/other/supplierList";
    public static String otherTags = "/adminapi/v4/other/tagList";
    public static String otherReceivable = "/adminapi/v4/other/otherReceivable";
    public static String otherSubmitRecord = "/adminapi/v4/Other/otherSubmitRecord";
    public static String otherReceivableOrder = "/adminapi/v4/other/otherReceivableOrder";
    public static String otherReceivableDetail = "/adminapi/v4/other/otherReceivableDetail";
    public static String otherOperator = "/adminapi/v4/other/operator";
    public static String otherReceivableRecord = "/adminapi/v4/other/otherReceivableRecord";
    public static String otherReceivableOrderDetail = "/adminapi/v4/other/otherReceivableOrderDetail";
    public static String otherPayable = "/adminapi/v4/other/otherPayable";
    public static String otherPaymentConfirmToExamine = "adminapi/v4/other/otherPaymentConfirmToExamine";
    public static String otherPaymentOrder = "/adminapi/v4/other/otherPaymentOrder";
    public static String otherPaymentOrderDetail = "/adminapi/v4/other/otherPaymentOrderDetail";
    public static String otherReceivableToExamine = "/adminapi/v4/Other/otherReceivableToExamine";
    public static String otherPaymentToExamine = "/adminapi/v4/Other/otherPaymentToExamine";
    /**
     * Ends in PaymentNew, the same last segment as the PaymentNew constant, but under Other
     * instead of Finance.
     */
    public static String otherPaymentNew = "/adminapi/v4/Other/PaymentNew";

    /**
     * From here to the end, declarations follow ASCII order of name, capitals before lower case,
     * so Task_BillingDetail precedes addreport; putting new fields in that order keeps equal
     * values easy to spot.
     */
    String ApprovalType = "/adminapi/v4/Approval/ApprovalType";
    String ArrivalAffirm = "/adminapi/v4/Inventory/ArrivalAffirm";
    String ArrivalManagementDetail = "/adminapi/v4/Inventory/ArrivalManagementDetail";
    String Attendance_StartTime = "/adminapi/v4/Attendance/StartTime";
    String BIllListDetail_news = "/adminapi/v4/Finance/BIllListDetail_news";
    String ExamineCompletion = "/adminapi/v3/Examine/ExamineCompletion";
    String ExamineList = "/adminapi/v3/Examine/ExamineList";
    String ExamineScanRead = "/adminapi/v3/Examine/ExamineScanRead";
    String FinanceShare = "/adminapi/v4/Finance/share";
    String InventoryCheckAdd = "/adminapi/v4/Inventory/InventoryCheckAdd";
    /**
     * Same value as pandiandetail further down.
     */
    String InventoryCheckDetail = "/adminapi/v4/Inventory/InventoryCheckDetail";
    String InventoryCheckEdit = "/adminapi/v4/Inventory/InventoryCheckEdit";
    String InventoryDetails = "/adminapi/v4/Inventory/InventoryDetails";
    /**
     * One of only two v5 paths, with kucunzhuangtailist; every other Inventory path uses v4.
     */
    String InventoryListStatics = "/adminapi/v5/Inventory/InventoryListStatics";
    String Inventory_SelectBrand = "/adminapi/v4/Inventory/SelectBrand";
    String InvoiceLog = "/adminapi/v4/Finance/InvoiceLog";
    String InvoiceLogAdd = "/adminapi/v4/Finance/InvoiceLogAdd";
    String InvoiceLogDelete = "/adminapi/v4/Finance/InvoiceLogDelete";
    String InvoiceLogEdit = "/adminapi/v4/Finance/InvoiceLogEdit";
    String ManuallyCreateInbound = "/adminapi/v4/Inventory/ManuallyCreateInbound";
    /**
     * OrderShares points at Finance/shares and FinanceShare at Finance/share; the plural is the
     * only difference.
     */
    String OrderShares = "/adminapi/v4/Finance/shares";
    String PayAbleList = "/adminapi/v4/Finance/PayAbleList";
    String Payment = "/adminapi/v4/Finance/Payment";
    String PurchaseArrivalRecord = "/adminapi/v4/Purchase/arrivalRecord";
    String ReceivablesCollectionRecord = "/adminapi/v4/Finance/ReceivablesCollectionRecord";
    String ReceivablesDeductionRecord = "/adminapi/v4/Finance/ReceivablesDeductionRecord";
    String ReceivablesPaymentRecord = "/adminapi/v4/Finance/ReceivablesPaymentRecord";
    String ShopReturnOrder = "/adminapi/v4/Inventory/ShopReturnOrder";
    String ShopReturnOrderConfirm = "/adminapi/v4/Inventory/ShopReturnOrderConfirm";
    String ShopReturnOrderDetail = "/adminapi/v4/Inventory/ShopReturnOrderDetail";
    String ShopReturnOrderInbound = "/adminapi/v4/Inventory/ShopReturnOrderInbound";
    String ShopReturnOrderInboundLog = "/adminapi/v4/Inventory/ShopReturnOrderInboundLog";
    String StorageGoodsList = "/adminapi/v4/Inventory/StorageGoodsList";
    String StorageList = "/adminapi/v4/Inventory/StorageList";
    String Task_BillingDetail = "/adminapi/v4/Task/BillingDetail";
    String UpdateDelivery = "/adminapi/v4/Purchase/UpdateDelivery";
    String addreport = "/adminapi/daily/add";
    String attendance_clockIn = "/adminapi/v4/Attendance/punchIn";
    String attendance_index = "/adminapi/v4/Attendance/index";
    String attendance_read = "/adminapi/v4/Attendance/punchInfo";
    String attendance_rules = "/adminapi/v4/Attendance/rules";
    String authenticationlist = "/adminapi/authentication/index";
    String biandongdandetail = "/adminapi/v4/Purchase/PurchaseChangeOrderDetail";
    String biandongmingxi = "/adminapi/v4/Inventory/ChangeDetails";
    String biandongsavecommit = "/adminapi/v4/Purchase/changeToExamine";
    String bianjibukaashenpi = "/adminapi/attendance/examine";
    String bianjihead = "/adminapi/users/head_img";
    String bianjishenpi = "/adminapi/leave/edit";
    String bianjishouhoushenpi = "adminapi/v3/billing/afterSaleEdit";
    /**
     * Same users/edit path as xiugaiqianming.
     */
    String bianjiuserinfo = "/adminapi/users/edit";
    String bukacommit = "/adminapi/attendance/card_replacement";
    /**
     * Unversioned attendance path; bukacommit, clickdaka, dakamessage, mybuka and myshenbuka share
     * this module.
     */
    String bukadetail = "/adminapi/attendance/get_read";
    String caigoubianhualist = "/adminapi/v4/Purchase/purchaseOrderChangeRecord";
    String caiwubiaoqian = "/adminapi/v4/Finance/tags";
    String caiwudata = "/adminapi/v3/finance/index";
    String caiwukehulist = "/adminapi/v3/finance/customers";
    String caiwuyfk = "/adminapi/v4/Finance/AccountsPayAble";
    String caiwuysk = "/adminapi/v4/Finance/Receivables";
    String cangkukind = "/adminapi/v4/Adminuser/Storage";
    String caogaodetail = "/adminapi/v4/Supplier/supplierDraftDetail";
    String cgwqbiandonglist = "/adminapi/v4/Purchase/PurchaseChangeOrderList";
    String cgwqtuihuolist = "/adminapi/v4/Purchase/PurchaseReturnOrderList";
    String chakanzhengjian = "/adminapi/v4/Supplier/supplierViewDocument";
    String changePrice_new = "/adminapi/v4/Supplier/changePrice_new";
    String changgoucaozuo = "/adminapi/v3/billing/addUlist";
    String checkPurchaseOrder = "/adminapi/v4/Inventory/checkPurchaseOrder";
    String checkPurchaseOrderDetail = "/adminapi/v4/Inventory/checkPurchaseOrderDetail";
    String chukucommit = "/adminapi/v4/Inventory/OutboundToExamine";
    String chukudelete = "/adminapi/v4/Inventory/DeleteOutbound";
    String chukudetail = "/adminapi/v4/Inventory/OutboundDetail";
    String chukulist = "/adminapi/v4/Inventory/OutboundList";
    String clickdaka = "/adminapi/attendance/add";
    String dailydashangmoney = "/adminapi/daily/get_money";
    String dailydetail = "/adminapi/daily/read";
    String dailylist = "/adminapi/daily/index";
    String dakamessage = "/adminapi/attendance/read";
    String data_statistics = "/adminapi/v4/users/data_statistics";
    String datafenxi = "/adminapi/statistics/growth_trend";
    String datahuiyuan = "/adminapi/statistics/consumption_ranking";
    String datakehudingdan = "/adminapi/v2/Statistics/orderConvert";
    String datakehuhaoping = "/adminapi/v2/Statistics/commentStat";
    String datakehupinleier = "/adminapi/v2/Statistics/cateDetail2";
    String datakehupinleiyi = "/adminapi/v2/Statistics/cateDetail1";
    String datakehutop = "/adminapi/v2/Statistics/orderStatistics";
    String datakehuxiaofei = "/adminapi/v2/Statistics/consumeDetail";
    String datamoney = "/adminapi/statistics/product_analysis_money_count";
    String datatuoke = "/adminapi/statistics/product_analysis_toker";
    String datawuliu = "/adminapi/statistics/logistics_analysis";
    String dataxiaoshou = "/adminapi/users/sales_ranking";
    String dataxiaoshoupaihang = "/adminapi/statistics/sales_charts";
    String dataxiaozhuan = "/adminapi/statistics/sales_conversion_rate";
    String dataxsphgoods = "/adminapi/statistics/sales_charts_select";
    String dianzan = "/adminapi/visit/add_z";
    String dianzandaily = "/adminapi/daily/fabulous";
    String dilypinglun = "/adminapi/daily/add_comment";
    String dxdallgoodstop = "/adminapi/v3/billing/getCategory";
    String dxdkehulist = "/adminapi/v3/billing/billUsers";
    String dxdorderdetail = "/adminapi/v3/billing/orderDetail";
    String dxdorderlist = "/adminapi/v3/billing/orderList";
    String dxdshenhe = "/adminapi/v3/billing/Audit";
    String dxdshenhedetail = "/adminapi/v3/billing/auditDetail";
    String dxdshenhelist = "/adminapi/v3/billing/laterAudit";
    String dxdshorderlist = "/adminapi/v3/billing/orderRefund";
    /**
     * Variant of users_profit5 ending in _dxd; zhibiaoyeji at the end uses the same stem ending in
     * _pt.
     */
    String dxdzhibiaoyeji = "/adminapi/users/users_profit5_new_dxd";
    String erpshenhedetail = "/adminapi/v4/Approval/ApprovalDetail";
    String erpshenhelist = "/adminapi/v4/Approval/ApprovalList";
    String erpshenpi = "/adminapi/v4/Approval/ApprovalOperation";
    String fukuandingdancommit = "/adminapi/v4/Finance/toExamine";
    String fukuandingdandetail = "/adminapi/v4/Finance/PayAbleDetail";
    String getBrand = "/adminapi/v4/Supplier/getBrand";
    String getphoneyzm = "/adminapi/users/send_code";
    String getpwdyzm = "/adminapi/users/update_password_send_code";
    String getreport = "/adminapi/daily/get_template";
    String ghsbianji = "/adminapi/v4/Supplier/supplierEditDraft";
    String ghscaiwu = "/adminapi/v4/Finance/SupplierList";
    String ghsgoodskind = "/adminapi/v4/Supplier/getCategory";
    String ghsgoodslist = "/adminapi/v4/Supplier/supplierProductList";
    String ghsgoodsshangjia = "/adminapi/v4/Supplier/selectSupplier";
    String gonghuoshangcaogaolist = "/adminapi/v4/Supplier/supplierDraft";
    String gonghuoshangdetail = "/adminapi/v4/Supplier/supplierDetail";
    String gonghuoshanggoodbianji = "/adminapi/v4/Supplier/supplierProductEditPrice";
    String gonghuoshanggoodslist = "/adminapi/v4/Supplier/supplierProductEdit";
    String gonghuoshanggoodsprice = "/adminapi/v4/Supplier/changePrice";
    String gonghuoshangjujueyuanyin = "/adminapi/v4/Supplier/supplierRefuseReason";
    String gonghuoshangquxiaoguanlian = "/adminapi/v4/Supplier/supplierProductDisassociate";
    String gongyingshangadd = "/adminapi/v4/Supplier/supplierAdd";
    String joincardan = "/adminapi/v3/billings/addCart";
    String jujueyuanyin = "/adminapi/v4/Adminuser/RefusalCause";
    String kehudetail = "/adminapi/users/get_members_info";
    String kucuncangku = "/adminapi/v4/Inventory/StorageStock";
    String kucundetail = "/adminapi/v4/Inventory/InventoryDetail";
    String kucundiaobo = "/adminapi/v4/Inventory/InventoryTransfer";
    String kucunfeipeibili = "/adminapi/v4/Inventory/changeDefaultScale";
    String kucunzhuangtailist = "/adminapi/v5/Inventory/InventoryList";
    String lackCardInfo = "/adminapi/v4/Attendance/lackCardInfo";
    String lishigoodslist = "/adminapi/v3/billings/buyListV1";
    String locations = "/adminapi/v4/Inventory/locations";
    String menus = "/adminapi/v2/Newfunction/get_menu";
    String mybuka = "/adminapi/attendance/replacement";
    String myshenbuka = "/adminapi/attendance/apply_replacement";
    String newqingjia = "/adminapi/leave/add";
    String paihang = "/adminapi/statistics/home_ranking";
    /**
     * Equal to InventoryCheckDetail; pandianlist pairs with it in the same Inventory module.
     */
    String pandiandetail = "/adminapi/v4/Inventory/InventoryCheckDetail";
    String pandianlist = "/adminapi/v4/Inventory/InventoryCheckList";
    String peisongsure = "/adminapi/v2/Newfunction/que_order_new_bill";
    String peoplelist = "/adminapi/organization/get_department_users";
    String pici = "adminapi/Newlogistics/getbatchbyday";
    String picidetail = "/adminapi/v4/Inventory/InventoryBatchDetail";
    String pickdetail = "/adminapi/v3/Examine/read";
    String picklist = "/adminapi/v3/Examine/PickList";
    String picksure = "/adminapi/v3/Examine/picking_ok";
    String piliangdetail = "/adminapi/v3/batch/batchDetail";
    String pilianglist = "/adminapi/v3/batch/batchList";
    String piliangquxiao = "/adminapi/v3/batch/batchRemove";
    String pinglun = "/adminapi/visit/add_comment";
    String presale_edit_stock = "/adminapi/presale/setGoodsPresaleStock";
    String presale_getGoodslList = "/adminapi/presale/getGoodslList";
    String presale_getTimes = "/adminapi/presale/getTimes";
    String productChangeRecord = "/adminapi/v4/Purchase/productChangeRecord";
    String purchaseChangeOrderNopayDetail = "/adminapi/v4/Purchase/purchaseChangeOrderNopayDetail";
    String purchaseChangeOrderNopayList = "/adminapi/v4/Purchase/purchaseChangeOrderNopayList";
    /**
     * Module segment Billings with a capital B, unlike the v3/billings paths used for the cart.
     */
    String quxiaodingdan = "/adminapi/v3/Billings/cancelSettlement";
    String receivableRecord = "/adminapi/v4/Finance/receivableRecord";
    String renzhengdetail = "/adminapi/authentication/read";
    String renzhengshenhe = "/adminapi/authentication/apply";
    String replacementApply = "/adminapi/v4/Attendance/replacementApply";
    String reportdetail = "/adminapi/daily/template_read";
    String routeList = "/adminapi/v3/Examine/routeList";
    String routeListExamine = "/adminapi/v3/Examine/routeListExamine";
    String rukucommit = "/adminapi/v4/Inventory/InboundApply";
    String rukudetail = "/adminapi/v4/Inventory/InboundDetail";
    String rukulist = "/adminapi/v4/Inventory/InboundList";
    String saopickdetail = "/adminapi/v3/Examine/scan_read";
    String saveChangeOrder = "/adminapi/v4/Purchase/saveChangeOrder";
    String saveChangeOrderItem = "/adminapi/v4/Purchase/saveChangeOrderItem";
    String savePurchaseOrderChange = "/adminapi/v4/Purchase/savePurchaseOrderChange";
    /**
     * share and sharehaibao both go to the users module, while shareorder goes to
     * v3/billing/share.
     */
    String share = "/adminapi/users/shareInfo";
    String sharehaibao = "/adminapi/users/sharePosters";
    String shareorder = "/adminapi/v3/billing/share";
    String shenhenum = "/adminapi/v3/billing/count";
    String shenpidetail = "/adminapi/leave/read";
    String shouhoudetail = "/adminapi/v3/billing/afterSaleDetail";
    String shouhoulist = "/adminapi/v3/billing/afterSaleNew";
    String supplierEdit = "/adminapi/v4/Supplier/supplierEdit";
    String supplierProductEditPrice_new = "/adminapi/v4/Supplier/supplierProductEditPrice_new";
    String supplierProductEdit_new = "/adminapi/v4/Supplier/supplierProductEdit_new";
    String supplierProductList_new = "/adminapi/v4/Supplier/supplierProductList_new";
    String surebianrenzheng = "/adminapi/authentication/edit_info";
    String suredashang = "/adminapi/daily/establish_pay_order";
    String task_goods_order_detail = "/adminapi/v4/Task/GoodsOrderDetail";
    String thirdfenleidata = "/adminapi/v2/Statistics/indexCateDetail1";
    String thirdfenleierdata = "/adminapi/v2/Statistics/indexCateDetail2";
    String thirdfenzudata = "/adminapi/v2/Statistics/membergroup";
    String thirdfenzuzhanbidata = "/adminapi/v2/Statistics/consumegroup";
    String thirdjianhuotongji = "/adminapi/v3/Examine/newPicking";
    String thirdjwuliutongji = "/adminapi/v2/Newfunction/newDelivery";
    String thirdxiaoshoudata = "/adminapi/statistics/sales_statistics";
    /**
     * This is attendance/index without a version, while attendance_index holds
     * v4/Attendance/index.
     */
    String tongjidata = "/adminapi/attendance/index";
    String tuihuodancommit = "/adminapi/v4/Purchase/returnToExamine";
    String tuihuodandetail = "/adminapi/v4/Purchase/PurchaseReturnOrderDetail";
    String xianlulist = "/adminapi/v3/Newpicking/routeList";
    String xianlunum = "/adminapi/v3/Examine/get_count";
    String xiugaipwd = "/adminapi/users/update_password";
    String xiugaiqianming = "/adminapi/users/edit";
    String xiuphone = "/adminapi/users/update_phone";
    String xiuxian = "/adminapi/v3/Newpicking/editRoute";
    String yichangtixing = "/adminapi/v2/Newfunction/p_error";
    String yijianjoincar = "/adminapi/v3/billings/oneButtonCart";
    String yinsikaiguan = "adminapi/users/memberPrivacy";
    String zailaiorder = "/adminapi/v3/billings/againOrder";
    /**
     * The zhibiao fields map to numbered users_profit paths, here 6, 3, 1, 4 and 5, with
     * zhibiaowuliu on new_users_profit2 and users_profit7 under v3/Examine; the number in the
     * path, not the field name, picks the endpoint.
     */
    String zhibiaojianhuo = "/adminapi/users/users_profit6";
    String zhibiaoshangpin = "/adminapi/users/users_profit3";
    String zhibiaotuoke = "/adminapi/users/users_profit1";
    String zhibiaoxinzi = "/adminapi/users/users_profit4";
    String zhibiaoyeji = "/adminapi/users/users_profit5_new_pt";
}
