-- The database of the back-end controls, as H2 runs it (RUNSCRIPT FROM 'classpath:schema.sql').
-- Status columns hold 'AC' (active) or 'IN' (inactive).

-- Customers and their org trees ------------------------------------------------------------

CREATE TABLE customer (
	customer_id INT PRIMARY KEY,
	customer_name VARCHAR(200) NOT NULL,
	activation_status VARCHAR(2) DEFAULT 'AC' NOT NULL
);

CREATE TABLE org_node_category (
	org_node_category_id INT PRIMARY KEY,
	customer_id INT NOT NULL REFERENCES customer,
	category_name VARCHAR(100) NOT NULL,
	category_level INT NOT NULL,
	activation_status VARCHAR(2) DEFAULT 'AC' NOT NULL,
	created_by INT,
	created_date_time TIMESTAMP,
	updated_by INT,
	updated_date_time TIMESTAMP
);

-- Ids of categories created without one.
CREATE SEQUENCE org_node_category_id_seq START WITH 1000;

CREATE TABLE org_node (
	org_node_id INT PRIMARY KEY,
	customer_id INT NOT NULL REFERENCES customer,
	org_node_category_id INT NOT NULL REFERENCES org_node_category,
	parent_org_node_id INT REFERENCES org_node,
	org_node_name VARCHAR(200) NOT NULL,
	org_node_code VARCHAR(50),
	activation_status VARCHAR(2) DEFAULT 'AC' NOT NULL
);

-- Each org node with itself and every node above it: "at or below node N" is every org_node_id
-- whose row names N as ancestor_org_node_id.
CREATE VIEW org_node_ancestor AS
WITH RECURSIVE a(org_node_id, ancestor_org_node_id, number_of_levels) AS (
	SELECT org_node_id, org_node_id, 0 FROM org_node
	UNION ALL
	SELECT n.org_node_id, a.ancestor_org_node_id, a.number_of_levels + 1
	FROM org_node n JOIN a ON n.parent_org_node_id = a.org_node_id
)
SELECT org_node_id, ancestor_org_node_id, number_of_levels FROM a;

-- Users and roles ----------------------------------------------------------------------------

CREATE TABLE role (
	role_id INT PRIMARY KEY,
	role_name VARCHAR(50) NOT NULL UNIQUE
);

CREATE TABLE users (
	user_id INT PRIMARY KEY,
	user_name VARCHAR(64) NOT NULL UNIQUE,
	first_name VARCHAR(64),
	last_name VARCHAR(64),
	activation_status VARCHAR(2) DEFAULT 'AC' NOT NULL
);

CREATE TABLE user_role (
	user_id INT NOT NULL REFERENCES users,
	role_id INT NOT NULL REFERENCES role,
	org_node_id INT NOT NULL REFERENCES org_node,
	activation_status VARCHAR(2) DEFAULT 'AC' NOT NULL,
	created_date_time TIMESTAMP,
	updated_by INT,
	updated_date_time TIMESTAMP,
	PRIMARY KEY (user_id, role_id, org_node_id)
);

-- The org nodes each user sees: those at or below a node where the user holds an active role.
CREATE VIEW user_visible_org_node AS
SELECT DISTINCT u.user_id, u.user_name, a.org_node_id
FROM users u
JOIN user_role ur ON ur.user_id = u.user_id AND ur.activation_status = 'AC'
JOIN org_node_ancestor a ON a.ancestor_org_node_id = ur.org_node_id;

-- Addresses ----------------------------------------------------------------------------------

CREATE TABLE state (
	statepr VARCHAR(2) PRIMARY KEY,
	state_desc VARCHAR(64) NOT NULL
);

CREATE SEQUENCE address_id_seq START WITH 1000;

CREATE TABLE address (
	address_id INT PRIMARY KEY,
	street_line1 VARCHAR(100),
	street_line2 VARCHAR(100),
	city VARCHAR(64),
	statepr VARCHAR(2) REFERENCES state,
	zipcode VARCHAR(12),
	created_by INT,
	created_date_time TIMESTAMP,
	updated_by INT,
	updated_date_time TIMESTAMP
);

-- Students -----------------------------------------------------------------------------------

CREATE SEQUENCE student_id_seq START WITH 1000;

-- ext_pin1 is the customer's own id for the student; gender is 'M', 'F' or 'U'.
CREATE TABLE student (
	student_id INT PRIMARY KEY,
	customer_id INT NOT NULL REFERENCES customer,
	user_name VARCHAR(64),
	first_name VARCHAR(64),
	middle_name VARCHAR(64),
	last_name VARCHAR(64),
	gender VARCHAR(1),
	birthdate DATE,
	grade VARCHAR(20),
	ext_pin1 VARCHAR(64),
	activation_status VARCHAR(2) DEFAULT 'AC' NOT NULL,
	created_by INT,
	created_date_time TIMESTAMP,
	updated_date_time TIMESTAMP
);

-- Deleting a student deletes its org-node rows and accommodations with it.
CREATE TABLE org_node_student (
	org_node_id INT NOT NULL REFERENCES org_node,
	student_id INT NOT NULL REFERENCES student ON DELETE CASCADE,
	customer_id INT NOT NULL REFERENCES customer,
	activation_status VARCHAR(2) DEFAULT 'AC' NOT NULL,
	created_by INT,
	created_date_time TIMESTAMP,
	updated_by INT,
	updated_date_time TIMESTAMP,
	PRIMARY KEY (org_node_id, student_id)
);

-- The students each user sees: those with an active org-node row at a node the user sees.
CREATE VIEW user_visible_student AS
SELECT DISTINCT v.user_id, v.user_name, ons.student_id
FROM org_node_student ons
JOIN user_visible_org_node v ON v.org_node_id = ons.org_node_id
WHERE ons.activation_status = 'AC';

-- A student's test accommodations: flags hold 'T' or 'F'.
CREATE TABLE student_accommodation (
	student_id INT PRIMARY KEY REFERENCES student ON DELETE CASCADE,
	screen_reader VARCHAR(1) DEFAULT 'F' NOT NULL,
	calculator VARCHAR(1) DEFAULT 'F' NOT NULL,
	test_pause VARCHAR(1) DEFAULT 'F' NOT NULL,
	untimed_test VARCHAR(1) DEFAULT 'F' NOT NULL,
	created_by INT,
	created_date_time TIMESTAMP,
	updated_by INT,
	updated_date_time TIMESTAMP
);

-- Products, programs and item sets -----------------------------------------------------------

CREATE TABLE product (
	product_id INT PRIMARY KEY,
	product_name VARCHAR(200) NOT NULL,
	parent_product_id INT REFERENCES product,
	activation_status VARCHAR(2) DEFAULT 'AC' NOT NULL
);

CREATE TABLE program (
	program_id INT PRIMARY KEY,
	customer_id INT NOT NULL REFERENCES customer,
	product_id INT NOT NULL REFERENCES product,
	program_name VARCHAR(200) NOT NULL,
	program_start_date TIMESTAMP NOT NULL,
	program_end_date TIMESTAMP,
	activation_status VARCHAR(2) DEFAULT 'AC' NOT NULL
);

-- Tests and subtests; a test names its product.
CREATE TABLE item_set (
	item_set_id INT PRIMARY KEY,
	product_id INT REFERENCES product,
	item_set_name VARCHAR(200) NOT NULL,
	item_set_type VARCHAR(2) NOT NULL,
	item_set_form VARCHAR(20),
	item_set_level VARCHAR(20),
	grade VARCHAR(20),
	content_size INT,
	activation_status VARCHAR(2) DEFAULT 'AC' NOT NULL,
	restricted VARCHAR(1) DEFAULT 'F' NOT NULL
);

CREATE TABLE item_set_parent (
	parent_item_set_id INT NOT NULL REFERENCES item_set,
	item_set_id INT NOT NULL REFERENCES item_set,
	item_set_sort_order INT NOT NULL,
	PRIMARY KEY (parent_item_set_id, item_set_id)
);

-- Test sessions and rosters ------------------------------------------------------------------

CREATE SEQUENCE test_admin_id_seq START WITH 1000;

CREATE TABLE test_admin (
	test_admin_id INT PRIMARY KEY,
	customer_id INT NOT NULL REFERENCES customer,
	product_id INT NOT NULL REFERENCES product,
	item_set_id INT NOT NULL REFERENCES item_set,
	creator_org_node_id INT NOT NULL REFERENCES org_node,
	test_admin_name VARCHAR(200) NOT NULL,
	access_code VARCHAR(32),
	login_start_date TIMESTAMP,
	login_end_date TIMESTAMP,
	activation_status VARCHAR(2) DEFAULT 'AC' NOT NULL,
	program_id INT REFERENCES program,
	enforce_break VARCHAR(1) DEFAULT 'F' NOT NULL,
	created_by INT
);

CREATE TABLE test_roster (
	test_roster_id INT PRIMARY KEY,
	test_admin_id INT NOT NULL REFERENCES test_admin,
	student_id INT NOT NULL REFERENCES student,
	org_node_id INT NOT NULL REFERENCES org_node,
	customer_id INT NOT NULL REFERENCES customer,
	test_completion_status VARCHAR(2),
	activation_status VARCHAR(2) DEFAULT 'AC' NOT NULL
);

-- Products, tests, licences and customer data -------------------------------------------------

-- Completion status codes (test_roster.test_completion_status,
-- student_item_set_status.completion_status): 'SC' scheduled, 'IP' in progress,
-- 'IS' stopped, 'IC' incomplete, 'CO' completed.

-- The customers each user acts for: those of the org nodes the user sees.
CREATE VIEW user_customer AS
SELECT DISTINCT v.user_id, v.user_name, n.customer_id
FROM user_visible_org_node v
JOIN org_node n ON n.org_node_id = v.org_node_id;

-- The products each user may use: those of the active programs of the user's customer. Only a
-- test names its product (item_set.product_id); a subtest reaches it through item_set_parent.
CREATE VIEW user_product AS
SELECT DISTINCT uc.user_id, uc.user_name, pg.product_id
FROM user_customer uc
JOIN program pg ON pg.customer_id = uc.customer_id AND pg.activation_status = 'AC';

-- The item sets a session schedules, in order, each with its access code.
CREATE TABLE test_admin_item_set (
	test_admin_id INT NOT NULL REFERENCES test_admin,
	item_set_id INT NOT NULL REFERENCES item_set,
	item_set_order INT NOT NULL,
	access_code VARCHAR(32),
	PRIMARY KEY (test_admin_id, item_set_id)
);

-- One status row per roster and subtest.
CREATE TABLE student_item_set_status (
	test_roster_id INT NOT NULL REFERENCES test_roster,
	item_set_id INT NOT NULL REFERENCES item_set,
	completion_status VARCHAR(2),
	item_set_order INT,
	validation_status VARCHAR(2) DEFAULT 'VA' NOT NULL,
	customer_flag_status VARCHAR(1) DEFAULT 'F' NOT NULL,
	time_expired VARCHAR(1) DEFAULT 'F' NOT NULL,
	PRIMARY KEY (test_roster_id, item_set_id)
);

CREATE TABLE customer_license (
	customer_id INT NOT NULL REFERENCES customer,
	product_id INT NOT NULL REFERENCES product,
	available INT DEFAULT 0 NOT NULL,
	reserved INT DEFAULT 0 NOT NULL,
	consumed INT DEFAULT 0 NOT NULL,
	PRIMARY KEY (customer_id, product_id)
);

CREATE TABLE report (
	report_id INT PRIMARY KEY,
	report_name VARCHAR(100) NOT NULL,
	report_url VARCHAR(500)
);

-- A report assigned to a customer for one of its programs at an org node.
CREATE TABLE customer_report (
	customer_id INT NOT NULL REFERENCES customer,
	program_id INT NOT NULL REFERENCES program,
	org_node_id INT NOT NULL REFERENCES org_node,
	report_id INT NOT NULL REFERENCES report,
	PRIMARY KEY (customer_id, program_id, org_node_id, report_id)
);

CREATE TABLE customer_resource (
	customer_id INT NOT NULL REFERENCES customer,
	resource_type VARCHAR(50) NOT NULL,
	resource_uri VARCHAR(500) NOT NULL,
	PRIMARY KEY (customer_id, resource_type)
);

-- A message shown from its start date to its end date (open when null); for every user, or for
-- the users of one product.
CREATE TABLE broadcast_message (
	message_id INT PRIMARY KEY,
	message VARCHAR(2000) NOT NULL,
	product_id INT REFERENCES product,
	start_date TIMESTAMP NOT NULL,
	end_date TIMESTAMP
);

-- Customers set up for SDS, and for ADS by id and name.
CREATE TABLE customer_sds_config (
	customer_id INT PRIMARY KEY REFERENCES customer,
	created_date_time TIMESTAMP NOT NULL
);

CREATE TABLE ads_customer (
	customer_id INT PRIMARY KEY REFERENCES customer,
	customer_name VARCHAR(200) NOT NULL,
	created_date_time TIMESTAMP NOT NULL
);

-- Test sessions ------------------------------------------------------------------------------

-- item_set.restricted: 'T' when a student may be scheduled for the test only once.
-- test_admin: program_id is the program the session runs under; enforce_break is the session's
-- breaks flag ('T'/'F'); created_by is the user who created it.
-- student_item_set_status: item_set_order is the subtest's place in the roster's test;
-- validation_status is 'VA' (valid) or 'IN' (invalid); customer_flag_status is 'T' when the
-- customer has flagged the subtest, else 'F'; time_expired is 'T' when its time ran out.

-- The users proctoring each session, each in one role.
CREATE TABLE test_admin_user_role (
	test_admin_id INT NOT NULL REFERENCES test_admin,
	user_id INT NOT NULL REFERENCES users,
	role_id INT NOT NULL REFERENCES role,
	PRIMARY KEY (test_admin_id, user_id)
);

-- A test's settings overridden for the sessions of one org node: the first login date and the
-- form to assign (null when not overridden).
CREATE TABLE test_catalog_override (
	item_set_id INT NOT NULL REFERENCES item_set,
	org_node_id INT NOT NULL REFERENCES org_node,
	login_start_date TIMESTAMP,
	form_assignment VARCHAR(20),
	PRIMARY KEY (item_set_id, org_node_id)
);

-- The level recommended for a student on a subtest, from the student's locator results; deleted
-- with the student.
CREATE TABLE student_recommended_level (
	student_id INT NOT NULL REFERENCES student ON DELETE CASCADE,
	item_set_id INT NOT NULL REFERENCES item_set,
	recommended_level VARCHAR(20) NOT NULL,
	PRIMARY KEY (student_id, item_set_id)
);

-- Data uploads and downloads ------------------------------------------------------------------

CREATE SEQUENCE data_file_audit_id_seq START WITH 1000;

-- One row per file a user uploads: its status as the upload sets it, its record counts and the
-- file of the records that failed.
CREATE TABLE data_file_audit (
	data_file_audit_id INT PRIMARY KEY,
	user_id INT NOT NULL REFERENCES users,
	upload_file_name VARCHAR(200) NOT NULL,
	status VARCHAR(20),
	upload_record_count INT,
	failed_record_count INT,
	error_file BLOB,
	created_date_time TIMESTAMP NOT NULL
);

-- The uploaded file itself, kept while it is processed.
CREATE TABLE data_file_temp (
	data_file_audit_id INT PRIMARY KEY REFERENCES data_file_audit,
	data_file BLOB
);

-- A customer's student demographics; value_cardinality is 'S' (one value) or 'M' (many).
CREATE TABLE customer_demographic (
	customer_demographic_id INT PRIMARY KEY,
	customer_id INT NOT NULL REFERENCES customer,
	label_name VARCHAR(100) NOT NULL,
	value_cardinality VARCHAR(1) DEFAULT 'S' NOT NULL,
	sort_order INT
);

-- The values a demographic allows.
CREATE TABLE customer_demographic_value (
	customer_demographic_id INT NOT NULL REFERENCES customer_demographic,
	value_name VARCHAR(100) NOT NULL,
	value_code VARCHAR(20),
	sort_order INT,
	PRIMARY KEY (customer_demographic_id, value_name)
);

-- A student's demographic values; deleted with the student.
CREATE TABLE student_demographic_data (
	student_id INT NOT NULL REFERENCES student ON DELETE CASCADE,
	customer_demographic_id INT NOT NULL REFERENCES customer_demographic,
	value_name VARCHAR(100) NOT NULL,
	PRIMARY KEY (student_id, customer_demographic_id, value_name)
);

CREATE SEQUENCE student_contact_id_seq START WITH 1000;

-- A student's contacts; deleted with the student.
CREATE TABLE student_contact (
	student_contact_id INT PRIMARY KEY,
	student_id INT NOT NULL REFERENCES student ON DELETE CASCADE,
	contact_name VARCHAR(100),
	phone VARCHAR(32),
	email VARCHAR(100)
);

-- A customer's configuration: each row a named setting with its default value; configuration_type
-- 'ACCOMMODATION' marks the settings about accommodations.
CREATE TABLE customer_configuration (
	customer_configuration_id INT PRIMARY KEY,
	customer_id INT NOT NULL REFERENCES customer,
	customer_configuration_name VARCHAR(100) NOT NULL,
	configuration_type VARCHAR(20),
	default_value VARCHAR(200),
	activation_status VARCHAR(2) DEFAULT 'AC' NOT NULL
);
