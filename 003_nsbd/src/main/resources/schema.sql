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
