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
