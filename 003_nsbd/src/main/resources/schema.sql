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
    quote_time DATETIME,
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

-- Service charges (issue 6: nsbd charge), the SKU stock deal and the business-log stand-in.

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
