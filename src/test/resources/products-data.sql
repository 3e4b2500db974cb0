-- Products, programs, tests, sessions, licences and customer data, after core-data.sql.
-- Framework products 100 and 200; customer 1 runs 101 (program 1, ends at midnight today) and 201
-- (program 3, ended), 102 only inactively (program 2) and 101 again from tomorrow (program 5);
-- customer 2 runs 102 (program 4); customer 3, with no users, runs 101 (program 6).
INSERT INTO customer (customer_id, customer_name) VALUES (3, 'River Valley');
INSERT INTO product (product_id, product_name, parent_product_id) VALUES
	(100, 'Framework A', NULL), (200, 'Framework B', NULL),
	(101, 'A Level 1', 100), (102, 'A Level 2', 100), (201, 'B Level 1', 200);
INSERT INTO program (program_id, customer_id, product_id, program_name, program_start_date, program_end_date, activation_status) VALUES
	(1, 1, 101, 'Spring', DATEADD('DAY', -30, CURRENT_TIMESTAMP), CAST(CURRENT_DATE AS TIMESTAMP), 'AC'),
	(2, 1, 102, 'Old', DATEADD('DAY', -30, CURRENT_TIMESTAMP), NULL, 'IN'),
	(3, 1, 201, 'Fall', DATEADD('DAY', -90, CURRENT_TIMESTAMP), DATEADD('DAY', -1, CURRENT_TIMESTAMP), 'AC'),
	(4, 2, 102, 'Hill', DATEADD('DAY', -1, CURRENT_TIMESTAMP), NULL, 'AC'),
	(5, 1, 101, 'Next', DATEADD('DAY', 1, CURRENT_TIMESTAMP), NULL, 'AC'),
	(6, 3, 101, 'River', DATEADD('DAY', -1, CURRENT_TIMESTAMP), NULL, 'AC');
-- Test 1000 with subtests 1002, 1001 and 1003 in that order, and deliverables 1011 and 1012.
INSERT INTO item_set (item_set_id, product_id, item_set_name, item_set_type, item_set_form, item_set_level, grade, content_size) VALUES
	(1000, 101, 'Reading', 'TC', NULL, 'E', '3', NULL),
	(1001, NULL, 'Vocabulary', 'TS', 'A', NULL, NULL, 10),
	(1002, NULL, 'Comprehension', 'TS', 'B', NULL, NULL, 20),
	(1003, NULL, 'Locator', 'TL', NULL, NULL, NULL, 5),
	(1011, NULL, 'Vocabulary items', 'TD', 'A', NULL, NULL, 10),
	(1012, NULL, 'Comprehension items', 'TD', 'B', NULL, NULL, 20),
	(1100, 101, 'Math', 'TC', NULL, 'M', '4', NULL),
	(1200, 102, 'Writing', 'TC', NULL, 'D', '5', NULL),
	(1300, 201, 'Science', 'TC', NULL, 'E', '6', NULL);
INSERT INTO item_set_parent (parent_item_set_id, item_set_id, item_set_sort_order) VALUES
	(1000, 1002, 1), (1000, 1001, 2), (1000, 1003, 3), (1001, 1011, 1), (1002, 1012, 1);
-- Session 500 (test 1000, at node 11) is open; 501 (at node 12) has closed; 502 is customer 2's.
INSERT INTO test_admin (test_admin_id, customer_id, product_id, item_set_id, creator_org_node_id, test_admin_name, access_code, login_start_date, login_end_date) VALUES
	(500, 1, 101, 1000, 11, 'North reading', 'READ1', DATEADD('DAY', -1, CURRENT_TIMESTAMP), CAST(CURRENT_DATE AS TIMESTAMP)),
	(501, 1, 101, 1100, 12, 'South math', 'MATH1', DATEADD('DAY', -10, CURRENT_TIMESTAMP), DATEADD('DAY', -2, CURRENT_TIMESTAMP)),
	(502, 2, 102, 1200, 20, 'Hill writing', 'WRIT1', DATEADD('DAY', -1, CURRENT_TIMESTAMP), DATEADD('DAY', 1, CURRENT_TIMESTAMP));
INSERT INTO test_admin_item_set (test_admin_id, item_set_id, item_set_order, access_code) VALUES
	(500, 1001, 1, 'VOC'), (500, 1002, 2, 'COMP');
INSERT INTO student (student_id, customer_id, first_name, last_name) VALUES
	(1, 1, 'Ann', 'One'), (2, 1, 'Ben', 'Two'), (3, 1, 'Cal', 'Three'), (4, 1, 'Dee', 'Four'), (5, 1, 'Eve', 'Five');
-- Rosters of product 101: under school 11 one completed, one scheduled, one not started (NULL);
-- under school 12 one in progress and one completed.
INSERT INTO test_roster (test_roster_id, test_admin_id, student_id, org_node_id, customer_id, test_completion_status) VALUES
	(1, 500, 1, 13, 1, 'CO'), (2, 500, 2, 11, 1, 'SC'), (3, 500, 3, 12, 1, 'IP'), (4, 500, 4, 13, 1, NULL),
	(5, 501, 5, 12, 1, 'CO');
INSERT INTO student_item_set_status (test_roster_id, item_set_id, completion_status) VALUES
	(1, 1001, 'CO'), (1, 1002, 'CO'), (2, 1001, 'SC'), (2, 1002, 'SC'), (3, 1001, 'CO'), (3, 1002, 'IP');
INSERT INTO customer_license (customer_id, product_id, available, reserved, consumed) VALUES
	(1, 200, 40, 0, 0), (1, 100, 50, 3, 2), (2, 100, 5, 0, 0);
INSERT INTO report (report_id, report_name, report_url) VALUES
	(1, 'Individual Profile', '/reports/ip'), (2, 'Group Summary', '/reports/gs'), (3, 'School Summary', '/reports/ss');
INSERT INTO customer_report (customer_id, program_id, org_node_id, report_id) VALUES
	(1, 1, 10, 1), (1, 1, 11, 2), (1, 1, 12, 3), (1, 3, 10, 3), (2, 4, 20, 1);
INSERT INTO customer_resource (customer_id, resource_type, resource_uri) VALUES
	(1, 'LOGO', '/res/1/logo.png'), (1, 'HELP', '/res/1/help.html'), (2, 'LOGO', '/res/2/logo.png');
-- Messages 1 and 4 to 6 are current; 2 has ended; 3 starts tomorrow.
INSERT INTO broadcast_message (message_id, message, product_id, start_date, end_date) VALUES
	(1, 'Welcome', NULL, DATEADD('DAY', -5, CURRENT_TIMESTAMP), DATEADD('DAY', 5, CURRENT_TIMESTAMP)),
	(2, 'Ended', NULL, DATEADD('DAY', -5, CURRENT_TIMESTAMP), DATEADD('DAY', -1, CURRENT_TIMESTAMP)),
	(3, 'Soon', NULL, DATEADD('DAY', 1, CURRENT_TIMESTAMP), NULL),
	(4, 'Framework A news', 100, DATEADD('DAY', -2, CURRENT_TIMESTAMP), NULL),
	(5, 'Framework B news', 200, DATEADD('DAY', -1, CURRENT_TIMESTAMP), CAST(CURRENT_DATE AS TIMESTAMP)),
	(6, 'Maintenance', NULL, DATEADD('DAY', -1, CURRENT_TIMESTAMP), CAST(CURRENT_DATE AS TIMESTAMP));
