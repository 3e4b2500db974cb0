-- Uploads, demographics, contacts and configuration for the upload tests (run after
-- core-data.sql and student-data.sql).
-- Class 2B (14) under South School is inactive; north also proctors Class 1A (13), below 11.
INSERT INTO org_node (org_node_id, customer_id, org_node_category_id, parent_org_node_id, org_node_name, org_node_code, activation_status) VALUES
	(14, 1, 3, 12, 'Class 2B', 'C2B', 'IN');
INSERT INTO user_role (user_id, role_id, org_node_id, activation_status) VALUES (2, 3, 13, 'AC');
-- 104 Fox at class 13 has no external id.
INSERT INTO student (student_id, customer_id, user_name, first_name, last_name, grade) VALUES
	(104, 1, 'fay.fox', 'Fay', 'Fox', '5');
INSERT INTO org_node_student (org_node_id, student_id, customer_id) VALUES (13, 104, 1);
-- admin uploaded 1 an hour ago and 2 two days ago; north uploaded 3 a day ago.
INSERT INTO data_file_audit (data_file_audit_id, user_id, upload_file_name, status, created_date_time) VALUES
	(1, 1, 'users.csv', 'DONE', DATEADD(HOUR, -1, CURRENT_TIMESTAMP)),
	(2, 1, 'students.csv', 'DONE', DATEADD(DAY, -2, CURRENT_TIMESTAMP)),
	(3, 2, 'class.csv', 'DONE', DATEADD(DAY, -1, CURRENT_TIMESTAMP));
-- Customer 1 asks for Programs (many values) before Ethnicity; customer 2 for Language.
INSERT INTO customer_demographic (customer_demographic_id, customer_id, label_name, value_cardinality, sort_order) VALUES
	(1, 1, 'Ethnicity', 'S', 2), (2, 1, 'Programs', 'M', 1), (3, 2, 'Language', 'S', 1);
INSERT INTO customer_demographic_value (customer_demographic_id, value_name, value_code, sort_order) VALUES
	(1, 'Hispanic', 'H', 2), (1, 'Asian', 'A', 1), (2, 'Gifted', 'G', 1), (2, 'Title I', 'T1', 2);
INSERT INTO student_demographic_data (student_id, customer_demographic_id, value_name) VALUES
	(100, 1, 'Asian'), (100, 2, 'Title I'), (100, 2, 'Gifted');
INSERT INTO student_contact (student_contact_id, student_id, contact_name) VALUES
	(1, 100, 'Ann Adams'), (2, 100, 'Al Adams'), (3, 102, 'Cy Cruz');
INSERT INTO customer_configuration (customer_configuration_id, customer_id, customer_configuration_name, configuration_type, default_value, activation_status) VALUES
	(1, 1, 'Allow_Calculator', 'ACCOMMODATION', 'T', 'AC'),
	(2, 1, 'Allow_Highlighter', 'ACCOMMODATION', 'F', 'IN'),
	(3, 1, 'Student_Upload', NULL, 'T', 'AC'),
	(4, 2, 'Allow_Screen_Reader', 'ACCOMMODATION', 'T', 'AC');
