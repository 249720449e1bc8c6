-- Every table of ucc, one per PO; run at each start (spring.sql.init.mode: always).

CREATE TABLE IF NOT EXISTS ucc_commodity_measure (
    measure_id BIGINT PRIMARY KEY,
    measure_name VARCHAR(100),
    measure_code VARCHAR(100),
    brief_name VARCHAR(100),
    measure_type INT,
    decimal_limit INT,
    status INT,
    measure_source INT,
    remark VARCHAR(500),
    create_company_id BIGINT,
    create_company_name VARCHAR(200),
    create_org_id BIGINT,
    create_org_name VARCHAR(200),
    create_user_id BIGINT,
    create_user_name VARCHAR(100),
    create_time DATETIME,
    update_user_id BIGINT,
    update_user_name VARCHAR(100),
    update_time DATETIME
);

-- Purchase plans (nsbd plan): NsbdPurchasePlanPO, NsbdPurchasePlanSyncTempPO.

CREATE TABLE IF NOT EXISTS nsbd_purchase_plan (
    purchase_plan_id BIGINT PRIMARY KEY,
    project_code VARCHAR(100),
    project_name VARCHAR(300),
    project_category VARCHAR(50),
    purchase_plan_type VARCHAR(50),
    purchase_plan_year VARCHAR(20),
    purchase_mode VARCHAR(50),
    budget_amount VARCHAR(50),
    purchase_company_id BIGINT,
    purchase_company_name VARCHAR(200),
    purchase_org_id BIGINT,
    purchase_org_name VARCHAR(200),
    purchase_company_org_tree_path VARCHAR(1000),
    capital_source VARCHAR(50),
    purchase_way VARCHAR(50),
    purchase_organizational_form VARCHAR(50),
    start_time DATETIME,
    end_time DATETIME,
    fillout_company_id BIGINT,
    fillout_company_name VARCHAR(200),
    fillout_user_id BIGINT,
    fillout_user_name VARCHAR(100),
    fillout_org_id BIGINT,
    fillout_org_name VARCHAR(200),
    contact_phone VARCHAR(50),
    status INT,
    purchase_content TEXT,
    purchase_way_reason TEXT,
    purchase_necessity_analyze TEXT,
    other_description TEXT,
    rel_agr_code_list VARCHAR(2000),
    agr_purchase_type INT,
    inquiry_id BIGINT,
    KEY idx_nsbd_purchase_plan_project_code (project_code)
);

CREATE TABLE IF NOT EXISTS nsbd_purchase_plan_sync_temp (
    id BIGINT PRIMARY KEY,
    batch_id VARCHAR(20),
    ext_obj_id VARCHAR(100),
    ext_original_data LONGTEXT,
    deal_result INT,
    deal_result_desc VARCHAR(500),
    current_deal_time INT,
    receive_time DATETIME,
    deal_time DATETIME
);

-- Categories, channels and category goods (001 dyc/pro/ucc catalog, channel, commodity)

CREATE TABLE IF NOT EXISTS ucc_guide_catalog (
    guide_catalog_id BIGINT PRIMARY KEY,
    upper_catalog_id BIGINT,
    catalog_code VARCHAR(100),
    catalog_name VARCHAR(200),
    catalog_level INT,
    shop_catalog_type INT,
    catalog_status INT,
    forward_url VARCHAR(500),
    view_order INT,
    catalog_id_logo VARCHAR(500),
    catalog_type INT,
    remark VARCHAR(500),
    create_company_id BIGINT,
    create_company_name VARCHAR(200),
    create_org_id BIGINT,
    create_org_name VARCHAR(200),
    create_user_id BIGINT,
    create_user_name VARCHAR(100),
    create_time DATETIME,
    update_company_id BIGINT,
    update_company_name VARCHAR(200),
    update_org_id BIGINT,
    update_org_name VARCHAR(200),
    update_user_id BIGINT,
    update_user_name VARCHAR(100),
    update_time DATETIME
);

CREATE TABLE IF NOT EXISTS ucc_channel (
    channel_id BIGINT PRIMARY KEY,
    channel_code VARCHAR(100),
    channel_name VARCHAR(200),
    channel_status INT,
    view_order INT,
    type INT,
    related_type INT,
    remark VARCHAR(500),
    scene_ids VARCHAR(100),
    create_company_id BIGINT,
    create_company_name VARCHAR(200),
    create_org_id BIGINT,
    create_org_name VARCHAR(200),
    create_user_id BIGINT,
    create_user_name VARCHAR(100),
    create_time DATETIME,
    update_company_id BIGINT,
    update_company_name VARCHAR(200),
    update_org_id BIGINT,
    update_org_name VARCHAR(200),
    update_user_id BIGINT,
    update_user_name VARCHAR(100),
    update_time DATETIME
);

CREATE TABLE IF NOT EXISTS ucc_r_channel_catalog (
    rel_id BIGINT PRIMARY KEY,
    channel_id BIGINT,
    guide_catalog_id BIGINT
);

CREATE TABLE IF NOT EXISTS ucc_r_catalog_commodity_type (
    rel_id BIGINT PRIMARY KEY,
    guide_catalog_id BIGINT,
    commodity_type_id BIGINT
);

CREATE TABLE IF NOT EXISTS ucc_commodity_type (
    commodity_type_id BIGINT PRIMARY KEY,
    catalog_id BIGINT,
    commodity_type_name VARCHAR(200),
    commodity_type_status INT,
    remark VARCHAR(500),
    tax_cat_code VARCHAR(100),
    tax_cat_name VARCHAR(200),
    rate_type_code VARCHAR(100),
    create_company_id BIGINT,
    create_company_name VARCHAR(200),
    create_org_id BIGINT,
    create_org_name VARCHAR(200),
    create_user_id BIGINT,
    create_user_name VARCHAR(100),
    create_time DATETIME,
    update_company_id BIGINT,
    update_company_name VARCHAR(200),
    update_org_id BIGINT,
    update_org_name VARCHAR(200),
    update_user_id BIGINT,
    update_user_name VARCHAR(100),
    update_time DATETIME
);

-- Brand (001 dyc/pro/ucc/brand)
CREATE TABLE IF NOT EXISTS ucc_brand (
    brand_id BIGINT PRIMARY KEY,
    brand_code VARCHAR(100),
    brand_name VARCHAR(200),
    brand_en_name VARCHAR(200),
    brand_logo VARCHAR(500),
    eff_time DATETIME,
    exp_time DATETIME,
    brand_status INT,
    brand_desc VARCHAR(500),
    trademark_num VARCHAR(100),
    brand_owner VARCHAR(200),
    trademark_card VARCHAR(100),
    brand_type INT,
    rel_brand_id BIGINT,
    remark VARCHAR(500),
    create_user_id BIGINT,
    create_user_name VARCHAR(100),
    create_org_id BIGINT,
    create_org_name VARCHAR(200),
    create_company_id BIGINT,
    create_company_name VARCHAR(200),
    create_time DATETIME,
    update_user_id BIGINT,
    update_user_name VARCHAR(100),
    update_org_id BIGINT,
    update_org_name VARCHAR(200),
    update_company_id BIGINT,
    update_company_name VARCHAR(200),
    update_time DATETIME
);

CREATE TABLE IF NOT EXISTS brand_info (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    brand_id BIGINT,
    brand_name VARCHAR(200),
    vendor_id BIGINT,
    vendor_name VARCHAR(200)
);

-- Agreements (nsbd agr): agreements, their suppliers and files, and the sync table of pushed agreements.

CREATE TABLE IF NOT EXISTS nsbd_agreement_info (
    agreement_id BIGINT PRIMARY KEY,
    agreement_source INT,
    agreement_code VARCHAR(64),
    firm_agreement_code VARCHAR(64),
    agreement_name VARCHAR(255),
    agreement_category VARCHAR(32),
    agreement_variety INT,
    purchase_org_id BIGINT,
    purchase_org_name VARCHAR(255),
    agreement_period_validity VARCHAR(32),
    limit_price_type VARCHAR(32),
    limit_price_content VARCHAR(255),
    service_rate DECIMAL(10, 4),
    agreement_status INT,
    agr_sign_time DATETIME,
    enable_time DATETIME,
    disable_time DATETIME,
    create_user_name VARCHAR(100),
    create_time VARCHAR(32),
    KEY idx_nsbd_agreement_info_firm_code (firm_agreement_code)
);

CREATE TABLE IF NOT EXISTS nsbd_agreement_supplier_info (
    id BIGINT PRIMARY KEY,
    agreement_id BIGINT,
    supplier_id BIGINT,
    supplier_name VARCHAR(255),
    contact_name VARCHAR(100),
    contact_phone VARCHAR(50),
    KEY idx_nsbd_agreement_supplier_info_agreement (agreement_id)
);

CREATE TABLE IF NOT EXISTS nsbd_agreement_file_info (
    file_id BIGINT PRIMARY KEY,
    agreement_id BIGINT,
    file_name VARCHAR(255),
    file_url VARCHAR(1000),
    KEY idx_nsbd_agreement_file_info_agreement (agreement_id)
);

CREATE TABLE IF NOT EXISTS nsbd_agreement_sync_temp (
    id BIGINT PRIMARY KEY,
    batch_id VARCHAR(32),
    ext_obj_id VARCHAR(64),
    ext_original_data TEXT,
    receive_time DATETIME,
    deal_time DATETIME,
    deal_result INT,
    deal_result_desc VARCHAR(255),
    current_deal_time INT,
    KEY idx_nsbd_agreement_sync_temp_ext_obj (ext_obj_id)
);

-- Commodity attributes and commodity types (001 dyc/pro/ucc/attribute, commoditytype)

CREATE TABLE IF NOT EXISTS ucc_commodity_prop_def (
    commodity_prop_def_id BIGINT PRIMARY KEY,
    prop_code VARCHAR(100),
    prop_name VARCHAR(200),
    show_name VARCHAR(200),
    prop_source INT DEFAULT 0,
    prop_tag INT,
    prop_scope INT,
    prop_scope_id BIGINT,
    temporary_source VARCHAR(200),
    measure_id BIGINT,
    prop_type INT,
    prop_len INT,
    input_type INT,
    required_flag INT,
    multi_flag INT,
    show_order INT,
    filter_flag INT DEFAULT 0,
    property_link INT,
    remark VARCHAR(500),
    create_user_id BIGINT,
    create_user_name VARCHAR(100),
    create_org_id BIGINT,
    create_org_name VARCHAR(200),
    create_company_id BIGINT,
    create_company_name VARCHAR(200),
    create_time DATETIME,
    update_user_id BIGINT,
    update_user_name VARCHAR(100),
    update_org_id BIGINT,
    update_org_name VARCHAR(200),
    update_company_id BIGINT,
    update_company_name VARCHAR(200),
    update_time DATETIME
);

CREATE TABLE IF NOT EXISTS ucc_prop_value_list (
    prop_value_list_id BIGINT PRIMARY KEY,
    commodity_prop_def_id BIGINT,
    prop_value_list_code VARCHAR(100),
    prop_value VARCHAR(500),
    prop_scope INT,
    prop_scope_id BIGINT,
    value_source INT DEFAULT 0,
    e_store_sync_flag INT,
    temporary_source VARCHAR(200),
    show_order INT,
    remark VARCHAR(500),
    create_user_id BIGINT,
    create_user_name VARCHAR(100),
    create_org_id BIGINT,
    create_org_name VARCHAR(200),
    create_company_id BIGINT,
    create_company_name VARCHAR(200),
    create_time DATETIME,
    update_user_id BIGINT,
    update_user_name VARCHAR(100),
    update_org_id BIGINT,
    update_org_name VARCHAR(200),
    update_company_id BIGINT,
    update_company_name VARCHAR(200),
    update_time DATETIME
);

CREATE TABLE IF NOT EXISTS ucc_commodity_prop_grp (
    commodity_prop_grp_id BIGINT PRIMARY KEY,
    commodity_prop_grp_code VARCHAR(100),
    commodity_prop_grp_name VARCHAR(200),
    commodity_type_id BIGINT,
    commodity_prop_grp_type INT,
    prop_grp_status INT,
    grp_source INT DEFAULT 0,
    remark VARCHAR(500),
    create_user_id BIGINT,
    create_user_name VARCHAR(100),
    create_org_id BIGINT,
    create_org_name VARCHAR(200),
    create_company_id BIGINT,
    create_company_name VARCHAR(200),
    create_time DATETIME,
    update_user_id BIGINT,
    update_user_name VARCHAR(100),
    update_org_id BIGINT,
    update_org_name VARCHAR(200),
    update_company_id BIGINT,
    update_company_name VARCHAR(200),
    update_time DATETIME
);

CREATE TABLE IF NOT EXISTS ucc_rel_prop_grp_prop (
    rel_id BIGINT PRIMARY KEY,
    commodity_prop_grp_id BIGINT,
    commodity_prop_def_id BIGINT
);

CREATE TABLE IF NOT EXISTS ucc_spu_spec (
    spu_spec_id BIGINT PRIMARY KEY,
    commodity_id BIGINT,
    commodity_prop_grp_id BIGINT,
    commodity_prop_def_id BIGINT,
    prop_value_list_id BIGINT,
    prop_name VARCHAR(200),
    prop_value VARCHAR(500)
);

CREATE TABLE IF NOT EXISTS ucc_sku_spec (
    sku_spec_id BIGINT PRIMARY KEY,
    sku_id BIGINT,
    commodity_id BIGINT,
    commodity_prop_grp_id BIGINT,
    commodity_prop_def_id BIGINT,
    prop_value_list_id BIGINT,
    prop_name VARCHAR(200),
    prop_value VARCHAR(500)
);

-- Service charges (nsbd charge), the SKU stock deal and the business-log stand-in.

CREATE TABLE IF NOT EXISTS nsbd_inquiry_service_charge (
    charge_id BIGINT PRIMARY KEY,
    inquiry_id BIGINT,
    inquiry_no VARCHAR(200),
    inquiry_name VARCHAR(200),
    inquiry_company_id BIGINT,
    inquiry_company_name VARCHAR(200),
    supplier_id BIGINT,
    supplier_name VARCHAR(200),
    inquiry_placery_id BIGINT,
    inquiry_placer_name VARCHAR(200),
    inquiry_finish_time DATETIME,
    deal_amount DECIMAL(20,2),
    service_rate DECIMAL(12,6),
    ought_service_charge DECIMAL(20,2),
    received_service_charge DECIMAL(20,2),
    unpaid_service_charge DECIMAL(20,2),
    pay_status INT,
    create_time DATETIME,
    pay_time DATETIME
);

CREATE TABLE IF NOT EXISTS nsbd_order_service_charge (
    charge_id BIGINT PRIMARY KEY,
    sale_order_id BIGINT,
    sale_order_no VARCHAR(200),
    purchase_company_id BIGINT,
    purchase_company_name VARCHAR(200),
    supplier_id BIGINT,
    supplier_name VARCHAR(200),
    order_placery_id BIGINT,
    order_placer_name VARCHAR(200),
    order_create_time DATETIME,
    order_amount DECIMAL(20,2),
    accept_amount DECIMAL(20,2),
    collate_amount DECIMAL(20,2),
    service_rate DECIMAL(12,6),
    ought_service_charge DECIMAL(20,2),
    received_service_charge DECIMAL(20,2),
    unpaid_service_charge DECIMAL(20,2),
    pay_status INT,
    create_time DATETIME,
    pay_time DATETIME
);

CREATE TABLE IF NOT EXISTS nsbd_consultation_service_charge (
    charge_id BIGINT PRIMARY KEY,
    sale_order_id BIGINT,
    sale_order_no VARCHAR(200),
    purchase_company_id BIGINT,
    purchase_company_name VARCHAR(200),
    supplier_id BIGINT,
    supplier_name VARCHAR(200),
    order_placery_id BIGINT,
    order_placer_name VARCHAR(200),
    order_create_time DATETIME,
    order_amount DECIMAL(20,2),
    accept_amount DECIMAL(20,2),
    service_rate DECIMAL(12,6),
    consultation_no VARCHAR(200),
    enterprise_consultation_no VARCHAR(200),
    ought_service_charge DECIMAL(20,2),
    received_service_charge DECIMAL(20,2),
    unpaid_service_charge DECIMAL(20,2),
    pay_status INT,
    create_time DATETIME,
    pay_time DATETIME
);

CREATE TABLE IF NOT EXISTS ucc_sku_stock (
    sku_stock_id BIGINT PRIMARY KEY,
    sku_id BIGINT,
    stock_num DECIMAL(20,4),
    create_time DATETIME,
    update_time DATETIME,
    KEY idx_ucc_sku_stock_sku_id (sku_id)
);

CREATE TABLE IF NOT EXISTS ucc_sku_stock_log (
    sku_stock_log_id BIGINT PRIMARY KEY,
    sku_stock_id BIGINT,
    sku_id BIGINT,
    deal_num DECIMAL(20,4),
    change_type INT,
    create_time DATETIME
);

CREATE TABLE IF NOT EXISTS ucc_system_busi_log (
    log_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    busi_type INT,
    call_service VARCHAR(200),
    req_param TEXT,
    rsp_param TEXT,
    log_flag INT,
    failure_count INT,
    failure_reason TEXT,
    create_time DATETIME
);

-- Inquiry (询价): inquiries, their SKUs, files, invited suppliers, quotes and quote items

CREATE TABLE IF NOT EXISTS nsbd_inquiry_info (
    inquiry_id BIGINT PRIMARY KEY,
    inquiry_no VARCHAR(255),
    inquiry_name VARCHAR(255),
    purchase_plan_no VARCHAR(255),
    purchase_form INT,
    agreement_id VARCHAR(255),
    agreement_code VARCHAR(255),
    agreement_name VARCHAR(255),
    limit_price_type VARCHAR(255),
    limit_price_total DECIMAL(20,4),
    deal_mode INT,
    choose_supplier_mode INT,
    purchase_company_id BIGINT,
    purchase_company_name VARCHAR(255),
    contact_name VARCHAR(255),
    contact_phone VARCHAR(255),
    inquiry_status INT,
    predict_total_price DECIMAL(20,4),
    deal_total_price DECIMAL(20,4),
    saving_rate DECIMAL(20,4),
    create_time DATETIME,
    create_user_id BIGINT,
    create_user_name VARCHAR(255),
    create_org_id BIGINT,
    create_org_name VARCHAR(255),
    create_org_path VARCHAR(255),
    create_company_id BIGINT,
    create_company_name VARCHAR(255),
    publish_time DATETIME,
    quote_start_time DATETIME,
    quote_end_time DATETIME,
    old_quote_end_time DATETIME,
    stop_time DATETIME,
    stop_reason VARCHAR(2000),
    current_quote_turn INT,
    del_flag INT,
    chosen_reason VARCHAR(2000),
    result_publish_time DATETIME,
    inquiry_notice_no VARCHAR(255),
    inquiry_notice_name VARCHAR(255),
    inquiry_notice_url VARCHAR(1000)
);

CREATE TABLE IF NOT EXISTS nsbd_inquiry_sku_info (
    inquiry_sku_id BIGINT PRIMARY KEY,
    inquiry_id BIGINT,
    inquiry_sku_name VARCHAR(255),
    inquiry_sku_desc VARCHAR(2000),
    measure_unit VARCHAR(255),
    predict_purchase_quantity DECIMAL(20,4),
    predict_price DECIMAL(20,4),
    predict_total_price DECIMAL(20,4),
    tax_rate DECIMAL(20,4),
    limit_price_total DECIMAL(20,4)
);

CREATE TABLE IF NOT EXISTS nsbd_inquiry_file_info (
    file_id BIGINT PRIMARY KEY,
    obj_id BIGINT,
    obj_type INT,
    file_name VARCHAR(255),
    file_url VARCHAR(1000)
);

CREATE TABLE IF NOT EXISTS nsbd_inquiry_invite_supplier_info (
    invite_id BIGINT PRIMARY KEY,
    inquiry_id BIGINT,
    supplier_id BIGINT,
    supplier_name VARCHAR(255),
    contact_name VARCHAR(255),
    contact_phone VARCHAR(255),
    participate_mode INT,
    is_quote INT,
    is_chosen INT,
    apply_time DATETIME,
    quote_end_time DATETIME,
    current_quote_turn INT,
    result_notice_no VARCHAR(255),
    result_notice_name VARCHAR(255),
    result_notice_url VARCHAR(1000)
);

CREATE TABLE IF NOT EXISTS nsbd_inquiry_invite_supplier_quote_info (
    quote_id BIGINT PRIMARY KEY,
    invite_id BIGINT,
    inquiry_id BIGINT,
    supplier_id BIGINT,
    supplier_name VARCHAR(255),
    quote_total_amount DECIMAL(20,4),
    quote_total_exc_tax_amount DECIMAL(20,4),
    current_quote_turn INT,
    quote_status INT,
    quote_time DATETIME(3),
    cancel_quote_reason VARCHAR(2000),
    cancel_time DATETIME,
    is_chosen INT
);

CREATE TABLE IF NOT EXISTS nsbd_inquiry_invite_supplier_quote_item (
    quote_item_id BIGINT PRIMARY KEY,
    quote_id BIGINT,
    inquiry_sku_id BIGINT,
    quote_inc_tax_price DECIMAL(20,4),
    quote_total_inc_tax_price DECIMAL(20,4),
    quote_exc_tax_price DECIMAL(20,4),
    quote_total_exc_tax_price DECIMAL(20,4),
    quote_desc VARCHAR(2000),
    saving_rate DECIMAL(20,4),
    is_min_price INT,
    is_chosen INT
);

-- Discount rates, price supervision, SKU price log (nsbd discountRate, supervise, skupricelog),
-- and the commodity centre's tables they read (stubs com.zenronix.commodity, ucc UccSkuPO).

CREATE TABLE IF NOT EXISTS nsbd_catalog_discount_rate (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    supplier_id BIGINT,
    catalog_id BIGINT,
    catalog_type INT,
    discount_rate DECIMAL(10,4),
    create_time DATETIME,
    create_user_id BIGINT,
    create_user_name VARCHAR(100),
    update_time DATETIME,
    update_user_id BIGINT,
    update_user_name VARCHAR(100)
);

CREATE TABLE IF NOT EXISTS nsbd_supplier_catalog_check (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    supplier_id BIGINT,
    check_status INT,
    create_time DATETIME,
    create_user_id BIGINT,
    create_user_name VARCHAR(100),
    update_time DATETIME,
    update_user_id BIGINT,
    update_user_name VARCHAR(100)
);

CREATE TABLE IF NOT EXISTS ucc_commodity (
    commodity_id BIGINT PRIMARY KEY,
    brand_id BIGINT,
    supplier_shop_id BIGINT,
    commodity_source INT,
    commodity_status INT
);

CREATE TABLE IF NOT EXISTS ucc_sku (
    sku_id BIGINT PRIMARY KEY,
    sku_code VARCHAR(100),
    sku_name VARCHAR(300),
    ext_sku_id VARCHAR(100),
    commodity_id BIGINT,
    commodity_type_id BIGINT,
    supplier_shop_id BIGINT,
    shop_name VARCHAR(200),
    sku_source INT,
    sku_status INT,
    off_shelve_way INT,
    self_link VARCHAR(500),
    jd_link VARCHAR(500),
    jd_price DECIMAL(20,4)
);

CREATE TABLE IF NOT EXISTS ucc_sku_price (
    sku_price_id BIGINT PRIMARY KEY,
    sku_id BIGINT,
    agreement_price BIGINT,
    market_price BIGINT,
    sale_price BIGINT
);

CREATE TABLE IF NOT EXISTS ucc_sku_expand (
    sku_id BIGINT PRIMARY KEY,
    expand16 VARCHAR(500)
);

CREATE TABLE IF NOT EXISTS ucc_sku_put_cir (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    sku_id BIGINT,
    supplier_shop_id BIGINT,
    down_type INT,
    real_down_time VARCHAR(30),
    create_oper_id VARCHAR(100),
    remark VARCHAR(500)
);

CREATE TABLE IF NOT EXISTS nsbd_price_supervision (
    supervision_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    supervision_cycle VARCHAR(50),
    execution_status INT,
    start_execution_time DATETIME,
    end_execution_time DATETIME
);

CREATE TABLE IF NOT EXISTS nsbd_supervision_report (
    report_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    supervision_id BIGINT,
    supervision_cycle VARCHAR(50),
    sku_id BIGINT,
    sku_code VARCHAR(100),
    ext_sku_code VARCHAR(100),
    out_sku_id VARCHAR(100),
    commodity_id BIGINT,
    supplier_id BIGINT,
    supplier_name VARCHAR(200),
    self_link VARCHAR(500),
    jd_link VARCHAR(500),
    jd_price DECIMAL(20,4),
    sale_price DECIMAL(20,4),
    market_price DECIMAL(20,4),
    discount_rate DECIMAL(10,4),
    agreement_discount_rate DECIMAL(10,4),
    warning_type INT,
    warning_reason VARCHAR(200),
    check_status INT,
    transaction_no VARCHAR(64),
    retry_num INT,
    start_time DATETIME,
    end_time DATETIME
);

CREATE TABLE IF NOT EXISTS nsbd_ucc_sku_price_log (
    batch_id BIGINT,
    sku_price_id BIGINT,
    sku_id BIGINT,
    supplier_shop_id BIGINT,
    market_price BIGINT,
    agreement_price BIGINT,
    sale_price BIGINT,
    currency_type INT,
    create_oper_id VARCHAR(100),
    create_time DATETIME,
    update_oper_id VARCHAR(100),
    update_time DATETIME,
    remark VARCHAR(500),
    single_sale_price BIGINT,
    single_agreement_price BIGINT
);

CREATE TABLE IF NOT EXISTS crawler_task (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    transaction_no VARCHAR(64),
    target_platform VARCHAR(50),
    sku_id BIGINT,
    url VARCHAR(500),
    create_time DATETIME
);
